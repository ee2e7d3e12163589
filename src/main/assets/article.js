/* Injected into the article page (its lines are joined into one): pictures carry data-src and get their src only when the app's article.shouldDownloadImages() allows it. */
(function () {
    if (!window.article || !window.article.shouldDownloadImages()) {
        return;
    }
    var images = document.getElementsByTagName('img');
    for (var i = 0; i < images.length; i++) {
        var src = images[i].getAttribute('data-src');
        if (src && images[i].getAttribute('src') !== src) {
            images[i].setAttribute('src', src);
        }
    }
})();
