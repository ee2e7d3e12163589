/*
 * Posted by SearchTextWatcher with a 100 ms delay. When it runs, it has the article screen load
 * suggestions for whatever the input holds at that moment.
 */
package cn.solleza.dmsearch.ui;

class DelayedSuggestRunnable implements Runnable {
    final SearchTextWatcher outer;

    DelayedSuggestRunnable(SearchTextWatcher outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.loadSuggestions();
    }


}
