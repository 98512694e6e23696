package com.prirolia.mimo;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int default_splash = 2131034121;
        public static final int ic_launcher = 2131034132;
        public static final int install_btn_bg = 2131034138;
        public static final int mimo_video_progress = 2131034166;
        public static final int play = 2131034274;
        public static final int popularize_ad_icon = 2131034276;
        public static final int popularize_icon_bg = 2131034277;
        public static final int progress = 2131034278;
        public static final int splash_default_picture = 2131034281;
    }

    public static final class id {
        private id() {}

        public static final int adList = 2131099655;
        public static final int banner = 2131099660;
        public static final int cache_btn = 2131099673;
        public static final int container = 2131099686;
        public static final int container1 = 2131099687;
        public static final int container2 = 2131099688;
        public static final int content = 2131099689;
        public static final int fetchAd = 2131099706;
        public static final int float_view = 2131099720;
        public static final int full_screen = 2131099724;
        public static final int horizontal_interstitial = 2131099725;
        public static final int horizontal_splash = 2131099726;
        public static final int list_news_feed = 2131099743;
        public static final int list_video = 2131099744;
        public static final int load = 2131099747;
        public static final int loadAd = 2131099748;
        public static final int load_landscape = 2131099749;
        public static final int load_portrait = 2131099750;
        public static final int pause = 2131099878;
        public static final int plaster_video = 2131099895;
        public static final int play = 2131099896;
        public static final int progress = 2131099897;
        public static final int reward_video = 2131099906;
        public static final int show = 2131099910;
        public static final int showAd = 2131099911;
        public static final int show_btn = 2131099912;
        public static final int show_float_ad = 2131099913;
        public static final int show_lanscape = 2131099914;
        public static final int show_portrait = 2131099915;
        public static final int single_news_feed = 2131099916;
        public static final int splash_ad_container = 2131099917;
        public static final int stimulate_download = 2131099920;
        public static final int template_type = 2131099924;
        public static final int vertical_interstitial = 2131099938;
        public static final int vertical_splash = 2131099939;
        public static final int video = 2131099940;
        public static final int your_content = 2131099952;
    }

    public static final class layout {
        private layout() {}

        public static final int float_ad_layout = 2131230720;
        public static final int full_screen_video = 2131230721;
        public static final int interstitialad = 2131230722;
        public static final int list_item_layout = 2131230723;
        public static final int main = 2131230724;
        public static final int plaster_video_layout = 2131230797;
        public static final int reward_video_layout = 2131230798;
        public static final int splashad = 2131230799;
        public static final int stand_news_feed_video_list_layout = 2131230800;
        public static final int standard_news_feed_layout = 2131230801;
        public static final int standard_news_feed_list_layout = 2131230802;
        public static final int stimulate_ad_layout = 2131230803;
        public static final int video_item = 2131230804;
        public static final int video_layout = 2131230805;
        public static final int webview_layout = 2131230806;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131427341;
        public static final int load_landscape_reward_video_ad = 2131427362;
        public static final int load_portrait_reward_video_ad = 2131427363;
        public static final int sdk_is_failed = 2131427440;
        public static final int sdk_is_ready = 2131427441;
        public static final int show_landscape_reward_video_ad = 2131427445;
        public static final int show_portrait_reward_video_ad = 2131427446;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2131623936;
        public static final int network_security_config = 2131623938;
    }
}
