package app.garviza.pro;

public final class R {
    private R() {}

    public static final class array {
        public static final int plan_per_prices = 2131492865;
        public static final int plan_periods = 2131492864;
        public static final int plan_prices = 2131492866;

        private array() { }
    }

    public static final class color {
        public static final int background_color = 2131099721;
        public static final int background_color1 = 2131099722;
        public static final int background_color_1 = 2131099723;
        public static final int black = 2131099729;
        public static final int color1 = 2131099782;
        public static final int color2 = 2131099783;
        public static final int dark_grey = 2131099813;
        public static final int green = 2131099901;
        public static final int grey = 2131099916;
        public static final int grey2 = 2131099917;
        public static final int grey_12 = 2131099922;
        public static final int hint_text_color = 2131099937;
        public static final int ic_launcher_background = 2131099938;
        public static final int primary = 2131100524;
        public static final int primaryVariant = 2131100525;
        public static final int purple_200 = 2131100537;
        public static final int purple_500 = 2131100541;
        public static final int purple_700 = 2131100543;
        public static final int red = 2131100550;
        public static final int teal_200 = 2131100585;
        public static final int teal_700 = 2131100591;
        public static final int text_color = 2131100600;
        public static final int text_color1 = 2131100601;
        public static final int text_color_1 = 2131100602;
        public static final int tint_color = 2131100603;
        public static final int tint_color_1 = 2131100604;
        public static final int transparent = 2131100607;
        public static final int white = 2131100609;
        public static final int yellow = 2131100610;

        private color() { }
    }

    public static final class dimen {
        public static final int banner_height = 2131165326;

        private dimen() { }
    }

    public static final class drawable {
        public static final int _00 = 2131230765;
        public static final int app_icon = 2131230894;
        public static final int baseline_menu_24 = 2131230979;
        public static final int btn_bg = 2131230983;
        public static final int button_full_bg = 2131230992;
        public static final int button_full_bg_flat = 2131230993;
        public static final int button_full_bg_outline = 2131230994;
        public static final int circle = 2131230995;
        public static final int continent_bg = 2131231015;
        public static final int ic_add = 2131231024;
        public static final int ic_arrow_right = 2131231025;
        public static final int ic_back = 2131231026;
        public static final int ic_circle_btn = 2131231033;
        public static final int ic_close = 2131231035;
        public static final int ic_company = 2131231036;
        public static final int ic_confirm = 2131231037;
        public static final int ic_contact = 2131231039;
        public static final int ic_dialog_logo = 2131231178;
        public static final int ic_dot = 2131231040;
        public static final int ic_download_arrow = 2131231041;
        public static final int ic_earth = 2131231042;
        public static final int ic_email = 2131231043;
        public static final int ic_exit = 2131231044;
        public static final int ic_flag_default = 2131231045;
        public static final int ic_forward_button = 2131231046;
        public static final int ic_help = 2131231047;
        public static final int ic_home = 2131231048;
        public static final int ic_info = 2131231049;
        public static final int ic_language = 2131231051;
        public static final int ic_launcher_background = 2131231052;
        public static final int ic_launcher_foreground = 2131231053;
        public static final int ic_link = 2131231054;
        public static final int ic_location = 2131231055;
        public static final int ic_menu = 2131231059;
        public static final int ic_more = 2131231066;
        public static final int ic_no_ads = 2131231071;
        public static final int ic_options = 2131231075;
        public static final int ic_policy = 2131231077;
        public static final int ic_power_button = 2131231078;
        public static final int ic_premium = 2131231079;
        public static final int ic_rate = 2131231081;
        public static final int ic_refresh = 2131231082;
        public static final int ic_rocket = 2131231083;
        public static final int ic_secure = 2131231084;
        public static final int ic_settings = 2131231085;
        public static final int ic_share = 2131231086;
        public static final int ic_upload_arrow = 2131231091;
        public static final int ic_version = 2131231092;
        public static final int native_ad_tag = 2131231153;
        public static final int popup_bg = 2131231169;
        public static final int popup_bg_outline = 2131231170;
        public static final int rectangle_bottom_round = 2131231171;
        public static final int rectangle_bottom_sheet_dialog = 2131231172;
        public static final int round_button_bg = 2131231173;
        public static final int rounded_bg = 2131231174;
        public static final int rounded_bg_white = 2131231175;
        public static final int server_signal = 2131231176;
        public static final int shape_bg = 2131231177;

        private drawable() { }
    }

    public static final class font {
        public static final int jelly_crazies = 2131296256;
        public static final int roboto = 2131296257;
        public static final int sans = 2131296259;
        public static final int sans_light = 2131296260;
        public static final int sans_regular = 2131296261;
        public static final int source_sans = 2131296262;

        private font() { }
    }

    public static final class id {
        public static final int ad_choices_container = 2131361865;
        public static final int ad_unit = 2131361869;
        public static final int appDrawerLayout = 2131361926;
        public static final int appLoader = 2131361927;
        public static final int appMenuBtn = 2131361928;
        public static final int appNameSplash = 2131361929;
        public static final int appVersion = 2131361930;
        public static final int backBtn = 2131361959;
        public static final int banner_container = 2131361961;
        public static final int chooseServerBtn = 2131362001;
        public static final int companyName = 2131362010;
        public static final int connectBtn = 2131362013;
        public static final int connectionDuration = 2131362014;
        public static final int connectionEncryptionStatus = 2131362015;
        public static final int connectionState = 2131362016;
        public static final int container = 2131362018;
        public static final int copyright = 2131362024;
        public static final int countryFlag = 2131362027;
        public static final int countryTitle = 2131362028;
        public static final int downloadSpeedTxt = 2131362065;
        public static final int download_img = 2131362066;
        public static final int download_speed = 2131362067;
        public static final int header = 2131362137;
        public static final int headerTitle = 2131362138;
        public static final int imageView_appLogo = 2131362154;
        public static final int ivImg1 = 2131362168;
        public static final int ivImg2 = 2131362169;
        public static final int ivImg3 = 2131362170;
        public static final int linearLay_1 = 2131362188;
        public static final int linearLay_2 = 2131362189;
        public static final int linearLayout = 2131362190;
        public static final int linearLayout2 = 2131362191;
        public static final int listView = 2131362193;
        public static final int native_ad_body = 2131362261;
        public static final int native_ad_call_to_action = 2131362262;
        public static final int native_ad_icon = 2131362263;
        public static final int native_ad_media = 2131362264;
        public static final int native_ad_social_context = 2131362265;
        public static final int native_ad_sponsored_label = 2131362266;
        public static final int native_ad_title = 2131362267;
        public static final int navAboutBtn = 2131362271;
        public static final int navH = 2131362272;
        public static final int navHomeBtn = 2131362273;
        public static final int navInAppPurchasesBtn = 2131362274;
        public static final int navMenuDrawer = 2131362275;
        public static final int navMoreBtn = 2131362276;
        public static final int navPrivacyPolicyBtn = 2131362277;
        public static final int navRateBtn = 2131362278;
        public static final int navShareBtn = 2131362279;
        public static final int navView = 2131362280;
        public static final int nav_drawer = 2131362281;
        public static final int nav_header = 2131362282;
        public static final int oneTimePurchase = 2131362308;
        public static final int panoramaImageView = 2131362318;
        public static final int premSubPerPrice = 2131362338;
        public static final int premSubPeriod = 2131362339;
        public static final int premSubPrice = 2131362340;
        public static final int premiumBtn = 2131362341;
        public static final int proServer = 2131362343;
        public static final int pulseLottieView = 2131362349;
        public static final int right = 2131362364;
        public static final int root = 2131362368;
        public static final int selectedServerName = 2131362395;
        public static final int serverIPAddress = 2131362397;
        public static final int serverIPAddressStatus = 2131362398;
        public static final int serverItemLay = 2131362399;
        public static final int serversRecyclerView = 2131362400;
        public static final int speedLay = 2131362422;
        public static final int subscribedCheckbox = 2131362447;
        public static final int subscriptionStatusTxt = 2131362448;
        public static final int subscriptionStatusTxt1 = 2131362449;
        public static final int tabs = 2131362453;
        public static final int textView_name_nav = 2131362474;
        public static final int typeOfServer = 2131362507;
        public static final int uploadSpeedTxt = 2131362512;
        public static final int upload_img = 2131362513;
        public static final int upload_speed = 2131362514;
        public static final int view1 = 2131362520;
        public static final int viewPager = 2131362521;

        private id() { }
    }

    public static final class layout {
        public static final int activity_about = 2131558428;
        public static final int activity_main = 2131558431;
        public static final int activity_premium = 2131558433;
        public static final int activity_servers = 2131558434;
        public static final int activity_splash = 2131558435;
        public static final int banner_ad_lay = 2131558454;
        public static final int fragment_servers = 2131558477;
        public static final int menu_drawer = 2131558520;
        public static final int native_ad_lay_fan = 2131558551;
        public static final int native_ad_lay_fan_view = 2131558552;
        public static final int nav_header = 2131558553;
        public static final int purchase_item = 2131558571;
        public static final int server_list_item = 2131558576;

        private layout() { }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755009;
        public static final int ic_launcher_foreground = 2131755010;
        public static final int ic_launcher_round = 2131755011;

        private mipmap() { }
    }

    public static final class string {
        public static final int about = 2131951665;
        public static final int about_us = 2131951666;
        public static final int admob_app_id = 2131951674;
        public static final int app_name = 2131951737;
        public static final int applovin_sdk_key = 2131951744;
        public static final int company_email = 2131951838;
        public static final int company_name = 2131951839;
        public static final int company_title = 2131951840;
        public static final int contact = 2131951853;
        public static final int copyright_message = 2131951863;
        public static final int email_title = 2131951909;
        public static final int premium_feature_message = 2131952219;
        public static final int right = 2131952264;
        public static final int share_via = 2131952304;
        public static final int skype_id = 2131952310;
        public static final int tab_settings = 2131952346;
        public static final int tab_videos = 2131952347;
        public static final int version = 2131952385;
        public static final int version_title = 2131952388;

        private string() { }
    }

    public static final class style {
        public static final int AppTheme_ButtonStyle = 2132017199;
        public static final int CustomCardViewStyle = 2132017469;
        public static final int ProgressBarStyle = 2132017505;
        public static final int ShapeAppearanceOverlay_card_custom_corners = 2132017570;
        public static final int TextStyle = 2132017694;
        public static final int Theme_AeroVPN = 2132017695;

        private style() { }
    }

    public static final class xml {
        public static final int backup_rules = 2132148225;
        public static final int data_extraction_rules = 2132148226;
        public static final int network_security_config = 2132148228;

        private xml() { }
    }
}
