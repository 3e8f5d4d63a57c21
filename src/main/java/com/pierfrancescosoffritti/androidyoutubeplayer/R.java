package com.pierfrancescosoffritti.androidyoutubeplayer;

public final class R {

    private R() {}

    public static final class attr {
        private attr() {}

        public static int autoPlay = 0x7f04003f;
        public static int enableAutomaticInitialization = 0x7f040180;
        public static int handleNetworkEvents = 0x7f0401e3;
        public static int videoId = 0x7f040481;
    }

    public static final class id {
        private id() {}

        public static int view_tree_lifecycle_owner = 0x7f0909a8;
    }

    public static final class raw {
        private raw() {}

        public static int ayp_youtube_player = 0x7f100000;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] YouTubePlayerView = { 0x7f04003f, 0x7f040180, 0x7f0401e3, 0x7f040481 };
        public static int YouTubePlayerView_autoPlay = 0;
        public static int YouTubePlayerView_enableAutomaticInitialization = 1;
        public static int YouTubePlayerView_handleNetworkEvents = 2;
        public static int YouTubePlayerView_videoId = 3;
    }
}
