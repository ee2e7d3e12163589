/*
 * Declares int string constants as public static final fields, split by blank lines into loose
 * groups. Its 48 fields cover every value from 2131165184 to 2131165231 exactly once, so any new
 * constant that must not collide within this class needs a value outside that run, such as
 * 2131165232.
 */
package cn.solleza.dmsearch;

/**
 * String id 资源
 */
public final class StringResources {

    public static final int app_name = 2131165184;

    /* pull to refresh*/
    public static final int pull_to_refresh_pull_label = 2131165185;
    /**
     * The six pull_to_refresh labels hold consecutive values, 2131165185 for the pull label
     * through 2131165190 for the bottom refreshing label, matching their declaration order.
     */
    public static final int pull_to_refresh_release_label = 2131165186;
    public static final int pull_to_refresh_refreshing_label = 2131165187;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131165188;
    public static final int pull_to_refresh_from_bottom_release_label = 2131165189;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165190;

    public static final int error_message = 2131165191;
    public static final int tab_me = 2131165192;
    /**
     * Declaration order and value order part here: no_columns_available is 2131165194 and
     * add_columns, declared after it, is 2131165193.
     */
    public static final int no_columns_available = 2131165194;
    public static final int add_columns = 2131165193;
    public static final int search_cancel = 2131165195;

    public static final int input_article = 2131165196;
    public static final int input_channel = 2131165197;
    public static final int input_column = 2131165198;
    public static final int hot_search = 2131165199;
    public static final int hot_channel = 2131165200;
    public static final int search_history = 2131165201;
    public static final int clear_search_history = 2131165202;
    public static final int search_tip = 2131165203;
    public static final int loading = 2131165204;
    public static final int more_channel_info = 2131165205;

    public static final int within_one_minutes = 2131165206;
    public static final int minutes_ago = 2131165207;
    public static final int hours_ago = 2131165208;
    public static final int hot_news = 2131165209;

    public static final int important_news = 2131165210;
    public static final int promoted_news = 2131165211;
    public static final int specific_subject = 2131165212;
    public static final int column_banner = 2131165213;
    public static final int channel_banner = 2131165214;

    /**
     * In this group release_to_get_more takes 2131165218 although it sits second; getting_more and
     * no_more_data below it hold 2131165216 and 2131165217.
     */
    public static final int pullup_to_load_more = 2131165215;
    public static final int release_to_get_more = 2131165218;
    public static final int getting_more = 2131165216;
    public static final int no_more_data = 2131165217;
    public static final int channel_manage = 2131165219;
    public static final int my_channel = 2131165220;

    public static final int channel_description = 2131165221;
    public static final int channel_subscribe = 2131165222;
    public static final int channel_subscribed = 2131165223;
    public static final int channel_add_success = 2131165224;
    public static final int channel_remove_success = 2131165225;

    /**
     * Each value is inlined by the Java compiler into classes that use it, so renumbering any
     * constant here requires recompiling those classes to keep them in step.
     */
    public static final int no_search_result = 2131165226;
    public static final int search_error = 2131165227;
    public static final int subscribe = 2131165228;
    public static final int subscribed = 2131165229;
    public static final int subscribe_success = 2131165230;
    public static final int cancel_subscribe = 2131165231;

}
