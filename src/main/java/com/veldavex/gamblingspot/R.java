package com.veldavex.gamblingspot;

/**
 * Contains constants
 */
public final class R {
    /**
     * Contains constants
     */
    public static final class array {
        public static final int minimum_bets_array = 0x7f050000;
    }
    /**
     * Contains attributes
     */
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int appTheme = 0x7f01001a;
        public static final int buyButtonAppearance = 0x7f010021;
        public static final int buyButtonHeight = 0x7f01001e;
        public static final int buyButtonText = 0x7f010020;
        public static final int buyButtonWidth = 0x7f01001f;
        public static final int cameraBearing = 0x7f010007;
        public static final int cameraTargetLat = 0x7f010008;
        public static final int cameraTargetLng = 0x7f010009;
        public static final int cameraTilt = 0x7f01000a;
        public static final int cameraZoom = 0x7f01000b;
        public static final int circleCrop = 0x7f010005;
        public static final int environment = 0x7f01001b;
        public static final int exampleColor = 0x7f010018;
        public static final int exampleDimension = 0x7f010017;
        public static final int exampleDrawable = 0x7f010019;
        public static final int exampleString = 0x7f010016;
        public static final int fragmentMode = 0x7f01001d;
        public static final int fragmentStyle = 0x7f01001c;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int liteMode = 0x7f01000c;
        public static final int mapType = 0x7f010006;
        public static final int maskedWalletDetailsBackground = 0x7f010024;
        public static final int maskedWalletDetailsButtonBackground = 0x7f010026;
        public static final int maskedWalletDetailsButtonTextAppearance = 0x7f010025;
        public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f010023;
        public static final int maskedWalletDetailsLogoImageType = 0x7f010028;
        public static final int maskedWalletDetailsLogoTextColor = 0x7f010027;
        public static final int maskedWalletDetailsTextAppearance = 0x7f010022;
        public static final int uiCompass = 0x7f01000d;
        public static final int uiMapToolbar = 0x7f010015;
        public static final int uiRotateGestures = 0x7f01000e;
        public static final int uiScrollGestures = 0x7f01000f;
        public static final int uiTiltGestures = 0x7f010010;
        public static final int uiZoomControls = 0x7f010011;
        public static final int uiZoomGestures = 0x7f010012;
        public static final int useViewLifecycle = 0x7f010013;
        public static final int zOrderOnTop = 0x7f010014;
    }
    /**
     * Contains constants
     */
    public static final class color {
        public static final int Burgundy = 0x7f060000;
        public static final int blossom_pink = 0x7f060001;
        public static final int common_action_bar_splitter = 0x7f060002;
        public static final int common_signin_btn_dark_text_default = 0x7f060003;
        public static final int common_signin_btn_dark_text_disabled = 0x7f060004;
        public static final int common_signin_btn_dark_text_focused = 0x7f060005;
        public static final int common_signin_btn_dark_text_pressed = 0x7f060006;
        public static final int common_signin_btn_default_background = 0x7f060007;
        public static final int common_signin_btn_light_text_default = 0x7f060008;
        public static final int common_signin_btn_light_text_disabled = 0x7f060009;
        public static final int common_signin_btn_light_text_focused = 0x7f06000a;
        public static final int common_signin_btn_light_text_pressed = 0x7f06000b;
        public static final int common_signin_btn_text_dark = 0x7f060023;
        public static final int common_signin_btn_text_light = 0x7f060024;
        public static final int cream = 0x7f06000c;
        public static final int light_blue = 0x7f06000d;
        public static final int light_jade = 0x7f06000e;
        public static final int love_red = 0x7f06000f;
        public static final int mauve = 0x7f060010;
        public static final int purple = 0x7f060011;
        public static final int red = 0x7f060012;
        public static final int sea_blue = 0x7f060013;
        public static final int silver = 0x7f060014;
        public static final int tea_green = 0x7f060015;
        public static final int wallet_bright_foreground_disabled_holo_light = 0x7f060016;
        public static final int wallet_bright_foreground_holo_dark = 0x7f060017;
        public static final int wallet_bright_foreground_holo_light = 0x7f060018;
        public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f060019;
        public static final int wallet_dim_foreground_holo_dark = 0x7f06001a;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f06001b;
        public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f06001c;
        public static final int wallet_highlighted_text_holo_dark = 0x7f06001d;
        public static final int wallet_highlighted_text_holo_light = 0x7f06001e;
        public static final int wallet_hint_foreground_holo_dark = 0x7f06001f;
        public static final int wallet_hint_foreground_holo_light = 0x7f060020;
        public static final int wallet_holo_blue_light = 0x7f060021;
        public static final int wallet_link_text_light = 0x7f060022;
        public static final int wallet_primary_text_holo_light = 0x7f060025;
        public static final int wallet_secondary_text_holo_dark = 0x7f060026;
    }
    /**
     * Contains constants
     */
    public static final class dimen {
        public static final int account_amount_text_size = 0x7f070000;
        public static final int account_balance_text_view_text_size = 0x7f070001;
        public static final int account_check_tickets_height = 0x7f070002;
        public static final int account_check_tickets_margin_top = 0x7f070003;
        public static final int account_check_tickets_text_size = 0x7f070004;
        public static final int account_profile_button_height = 0x7f070005;
        public static final int account_profile_button_text_size = 0x7f070006;
        public static final int account_profile_margin_bottom = 0x7f070007;
        public static final int account_summary_text_view_height = 0x7f070008;
        public static final int account_summary_text_view_margin = 0x7f070009;
        public static final int account_summary_text_view_text_size = 0x7f07000a;
        public static final int activity_horizontal_margin = 0x7f07000b;
        public static final int activity_vertical_margin = 0x7f07000c;
        public static final int control_button_height = 0x7f07000d;
        public static final int control_button_margin = 0x7f07000e;
        public static final int control_button_width = 0x7f07000f;
        public static final int display_text_size = 0x7f070010;
        public static final int distance_image_control = 0x7f070011;
        public static final int farmland_height = 0x7f070012;
        public static final int farmland_margin = 0x7f070013;
        public static final int fourd_button_height = 0x7f070014;
        public static final int fourd_button_text_size = 0x7f070015;
        public static final int fourd_button_width = 0x7f070016;
        public static final int fourd_edit_text_height = 0x7f070017;
        public static final int fourd_edit_text_margin = 0x7f070018;
        public static final int fourd_label_size = 0x7f070019;
        public static final int fourd_left_margin = 0x7f07001a;
        public static final int fourd_random_num_height = 0x7f07001b;
        public static final int fourd_random_num_margin = 0x7f07001c;
        public static final int fourd_result_button_height = 0x7f07001d;
        public static final int fourd_result_button_margin_bottom = 0x7f07001e;
        public static final int fourd_result_button_text_size = 0x7f07001f;
        public static final int fourd_result_num_text_view_height = 0x7f070020;
        public static final int fourd_result_num_text_view_text_size = 0x7f070021;
        public static final int fourd_result_text_view_height = 0x7f070022;
        public static final int fourd_result_text_view_margin = 0x7f070023;
        public static final int fourd_result_text_view_text_size = 0x7f070024;
        public static final int fourd_text_size = 0x7f070025;
        public static final int fourd_tickets_control_button_margin_top = 0x7f070026;
        public static final int fourd_tickets_date_text_size = 0x7f070027;
        public static final int fourd_tickets_row_height = 0x7f070028;
        public static final int fourd_tickets_row_margin = 0x7f070029;
        public static final int fourd_tickets_row_text_size = 0x7f07002a;
        public static final int fourd_top_margin = 0x7f07002b;
        public static final int image_button_height = 0x7f07002c;
        public static final int main_toto_text_size = 0x7f07002d;
        public static final int minimum_bets_spinner_height = 0x7f07002e;
        public static final int minimum_bets_spinner_width = 0x7f07002f;
        public static final int minimum_bets_text_size = 0x7f070030;
        public static final int money_maker_button_height = 0x7f070031;
        public static final int money_maker_button_width = 0x7f070032;
        public static final int my_account_button_height = 0x7f070033;
        public static final int my_account_button_width = 0x7f070034;
        public static final int my_account_margin_right = 0x7f070035;
        public static final int my_account_margin_top = 0x7f070036;
        public static final int reset_button_height = 0x7f070037;
        public static final int reset_button_width = 0x7f070038;
        public static final int section_margin = 0x7f070039;
        public static final int slot_machine_button_height = 0x7f07003a;
        public static final int slot_machine_button_width = 0x7f07003b;
        public static final int slot_machine_label_margin_left = 0x7f07003c;
        public static final int slot_machine_label_margin_top = 0x7f07003d;
        public static final int slot_machine_padding = 0x7f07003e;
        public static final int slot_machine_top_margin = 0x7f07003f;
        public static final int spinner_text_size = 0x7f070040;
        public static final int start_button_height = 0x7f070041;
        public static final int start_button_margin_top = 0x7f070042;
        public static final int start_button_width = 0x7f070043;
        public static final int toto_button_height = 0x7f070044;
        public static final int toto_button_width = 0x7f070045;
        public static final int toto_image_button_height = 0x7f070046;
        public static final int toto_image_button_width = 0x7f070047;
        public static final int toto_left_margin = 0x7f070048;
        public static final int toto_refresh_button_height = 0x7f070049;
        public static final int toto_refresh_button_text_size = 0x7f07004a;
        public static final int toto_text_view_height = 0x7f07004b;
        public static final int toto_text_view_margin = 0x7f07004c;
        public static final int toto_text_view_text_size = 0x7f07004d;
        public static final int toto_text_view_top_margin = 0x7f07004e;
    }
    /**
     * Contains constants
     */
    public static final class drawable {
        public static final int action_bar_background = 0x7f020000;
        public static final int apple = 0x7f020001;
        public static final int apricot = 0x7f020002;
        public static final int audio_button = 0x7f020003;
        public static final int avocado = 0x7f020004;
        public static final int back_ground_home = 0x7f020005;
        public static final int banana = 0x7f020006;
        public static final int big_round_coner = 0x7f020007;
        public static final int blackberry = 0x7f020008;
        public static final int blackcurrant = 0x7f020009;
        public static final int bliberry = 0x7f02000a;
        public static final int bloodorange = 0x7f02000b;
        public static final int breadfruit = 0x7f02000c;
        public static final int cantaloupe = 0x7f02000d;
        public static final int cherry = 0x7f02000e;
        public static final int common_full_open_on_phone = 0x7f02000f;
        public static final int common_ic_googleplayservices = 0x7f020010;
        public static final int common_signin_btn_icon_dark = 0x7f020011;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020012;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020013;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020014;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020015;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020016;
        public static final int common_signin_btn_icon_focus_light = 0x7f020017;
        public static final int common_signin_btn_icon_light = 0x7f020018;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020019;
        public static final int common_signin_btn_icon_normal_light = 0x7f02001a;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f02001b;
        public static final int common_signin_btn_icon_pressed_light = 0x7f02001c;
        public static final int common_signin_btn_text_dark = 0x7f02001d;
        public static final int common_signin_btn_text_disabled_dark = 0x7f02001e;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02001f;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020020;
        public static final int common_signin_btn_text_disabled_light = 0x7f020021;
        public static final int common_signin_btn_text_focus_dark = 0x7f020022;
        public static final int common_signin_btn_text_focus_light = 0x7f020023;
        public static final int common_signin_btn_text_light = 0x7f020024;
        public static final int common_signin_btn_text_normal_dark = 0x7f020025;
        public static final int common_signin_btn_text_normal_light = 0x7f020026;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020027;
        public static final int common_signin_btn_text_pressed_light = 0x7f020028;
        public static final int cqantaloupe = 0x7f020029;
        public static final int durian = 0x7f02002a;
        public static final int farmland = 0x7f02002b;
        public static final int fertilizer = 0x7f02002c;
        public static final int fig = 0x7f02002d;
        public static final int fourd = 0x7f02002e;
        public static final int fruit_active_background = 0x7f02002f;
        public static final int fruit_overlap_background = 0x7f020030;
        public static final int fruit_select_background = 0x7f020031;
        public static final int goji = 0x7f020032;
        public static final int gooseberry = 0x7f020033;
        public static final int grape = 0x7f020034;
        public static final int ic_launcher = 0x7f020035;
        public static final int ic_plusone_medium_off_client = 0x7f020036;
        public static final int ic_plusone_small_off_client = 0x7f020037;
        public static final int ic_plusone_standard_off_client = 0x7f020038;
        public static final int ic_plusone_tall_off_client = 0x7f020039;
        public static final int kiwi = 0x7f02003a;
        public static final int kumquat = 0x7f02003b;
        public static final int langsat = 0x7f02003c;
        public static final int litchi = 0x7f02003d;
        public static final int loquat = 0x7f02003e;
        public static final int mango = 0x7f02003f;
        public static final int miracle = 0x7f020040;
        public static final int money = 0x7f020041;
        public static final int money_maker = 0x7f020042;
        public static final int mulberry = 0x7f020043;
        public static final int mulberry_purple = 0x7f020044;
        public static final int mute_button = 0x7f020045;
        public static final int my_account = 0x7f020046;
        public static final int olive = 0x7f020047;
        public static final int orange = 0x7f020048;
        public static final int orange_yello = 0x7f020049;
        public static final int passionfruit = 0x7f02004a;
        public static final int peach = 0x7f02004b;
        public static final int pear = 0x7f02004c;
        public static final int persimmon = 0x7f02004d;
        public static final int physalis = 0x7f02004e;
        public static final int pineapple = 0x7f02004f;
        public static final int pitaya = 0x7f020050;
        public static final int pomegranate = 0x7f020051;
        public static final int pomelo = 0x7f020052;
        public static final int powered_by_google_dark = 0x7f020053;
        public static final int powered_by_google_light = 0x7f020054;
        public static final int quince = 0x7f020055;
        public static final int raisin = 0x7f020056;
        public static final int rambutan = 0x7f020057;
        public static final int refresh = 0x7f020058;
        public static final int reset = 0x7f020059;
        public static final int round_coner_money_maker = 0x7f02005a;
        public static final int round_corner = 0x7f02005b;
        public static final int round_corner_background_blue = 0x7f02005c;
        public static final int round_corner_background_gray = 0x7f02005d;
        public static final int seed = 0x7f02005e;
        public static final int seeds = 0x7f02005f;
        public static final int slot_machine = 0x7f020060;
        public static final int starfruit = 0x7f020061;
        public static final int start = 0x7f020062;
        public static final int strawberry = 0x7f020063;
        public static final int strawberry2 = 0x7f020064;
        public static final int tamarillo = 0x7f020065;
        public static final int tangerine = 0x7f020066;
        public static final int tomato = 0x7f020067;
        public static final int toto_button_background = 0x7f020068;
        public static final int unknown = 0x7f020069;
        public static final int water = 0x7f02006a;
        public static final int water_button_background = 0x7f02006b;
        public static final int water_button_focused = 0x7f02006c;
        public static final int watermelon = 0x7f02006d;
    }
    /**
     * Contains constants
     */
    public static final class id {
        public static final int accountAmount = 0x7f0c006c;
        public static final int accountBalanceTextView = 0x7f0c0018;
        public static final int accountFourdDetail = 0x7f0c001a;
        public static final int accountFourdEarning = 0x7f0c0019;
        public static final int accountFourdTicketsButton = 0x7f0c0021;
        public static final int accountMoneyDetail = 0x7f0c0020;
        public static final int accountMoneyEarnings = 0x7f0c001f;
        public static final int accountProfileButton = 0x7f0c0017;
        public static final int accountSlotDetail = 0x7f0c001e;
        public static final int accountSlotsEarning = 0x7f0c001d;
        public static final int accountTotoDetail = 0x7f0c001c;
        public static final int accountTotoEarning = 0x7f0c001b;
        public static final int accountTotoTicketsButton = 0x7f0c0022;
        public static final int account_balance = 0x7f0c007f;
        public static final int adFragment = 0x7f0c0068;
        public static final int adView = 0x7f0c00a8;
        public static final int adjust_height = 0x7f0c0000;
        public static final int adjust_width = 0x7f0c0001;
        public static final int audio_button = 0x7f0c008e;
        public static final int bonus = 0x7f0c0085;
        public static final int book_now = 0x7f0c0010;
        public static final int buttonFertilizer = 0x7f0c006a;
        public static final int buttonSeeds = 0x7f0c006b;
        public static final int buttonWater = 0x7f0c0069;
        public static final int buyButton = 0x7f0c000c;
        public static final int buy_now = 0x7f0c0011;
        public static final int buy_with_google = 0x7f0c0012;
        public static final int checkResultButton = 0x7f0c002c;
        public static final int classic = 0x7f0c0014;
        public static final int confirmButton = 0x7f0c0028;
        public static final int currentDateTextView = 0x7f0c002e;
        public static final int donate_with_google = 0x7f0c0013;
        public static final int farmLand1 = 0x7f0c006d;
        public static final int farmLand10 = 0x7f0c0076;
        public static final int farmLand11 = 0x7f0c0077;
        public static final int farmLand12 = 0x7f0c0078;
        public static final int farmLand2 = 0x7f0c006e;
        public static final int farmLand3 = 0x7f0c006f;
        public static final int farmLand4 = 0x7f0c0070;
        public static final int farmLand5 = 0x7f0c0071;
        public static final int farmLand6 = 0x7f0c0072;
        public static final int farmLand7 = 0x7f0c0073;
        public static final int farmLand8 = 0x7f0c0074;
        public static final int farmLand9 = 0x7f0c0075;
        public static final int fourDAccount = 0x7f0c0024;
        public static final int fourDButton = 0x7f0c0063;
        public static final int fourDNumEditText = 0x7f0c0023;
        public static final int fourdConsolationPrizes1 = 0x7f0c0035;
        public static final int fourdConsolationPrizes10 = 0x7f0c0046;
        public static final int fourdConsolationPrizes2 = 0x7f0c0036;
        public static final int fourdConsolationPrizes3 = 0x7f0c0039;
        public static final int fourdConsolationPrizes4 = 0x7f0c003a;
        public static final int fourdConsolationPrizes5 = 0x7f0c003d;
        public static final int fourdConsolationPrizes6 = 0x7f0c003e;
        public static final int fourdConsolationPrizes7 = 0x7f0c0041;
        public static final int fourdConsolationPrizes8 = 0x7f0c0042;
        public static final int fourdConsolationPrizes9 = 0x7f0c0045;
        public static final int fourdFirstPrizeNum = 0x7f0c0030;
        public static final int fourdResultNextButton = 0x7f0c002f;
        public static final int fourdResultPreviousButton = 0x7f0c002d;
        public static final int fourdSecondPrizeNum = 0x7f0c0031;
        public static final int fourdStartButton = 0x7f0c0027;
        public static final int fourdStarterPrizes1 = 0x7f0c0033;
        public static final int fourdStarterPrizes10 = 0x7f0c0044;
        public static final int fourdStarterPrizes2 = 0x7f0c0034;
        public static final int fourdStarterPrizes3 = 0x7f0c0037;
        public static final int fourdStarterPrizes4 = 0x7f0c0038;
        public static final int fourdStarterPrizes5 = 0x7f0c003b;
        public static final int fourdStarterPrizes6 = 0x7f0c003c;
        public static final int fourdStarterPrizes7 = 0x7f0c003f;
        public static final int fourdStarterPrizes8 = 0x7f0c0040;
        public static final int fourdStarterPrizes9 = 0x7f0c0043;
        public static final int fourdThirdPrizeNum = 0x7f0c0032;
        public static final int fourdTicketsDeleteButton = 0x7f0c0060;
        public static final int fourdTicketsFourdNum1 = 0x7f0c0047;
        public static final int fourdTicketsFourdNum2 = 0x7f0c004a;
        public static final int fourdTicketsFourdNum3 = 0x7f0c004d;
        public static final int fourdTicketsFourdNum4 = 0x7f0c0050;
        public static final int fourdTicketsFourdNum5 = 0x7f0c0053;
        public static final int fourdTicketsFourdNum6 = 0x7f0c0056;
        public static final int fourdTicketsFourdNum7 = 0x7f0c0059;
        public static final int fourdTicketsFourdNum8 = 0x7f0c005c;
        public static final int fourdTicketsNextButton = 0x7f0c0062;
        public static final int fourdTicketsOrderDate1 = 0x7f0c0049;
        public static final int fourdTicketsOrderDate2 = 0x7f0c004c;
        public static final int fourdTicketsOrderDate3 = 0x7f0c004f;
        public static final int fourdTicketsOrderDate4 = 0x7f0c0052;
        public static final int fourdTicketsOrderDate5 = 0x7f0c0055;
        public static final int fourdTicketsOrderDate6 = 0x7f0c0058;
        public static final int fourdTicketsOrderDate7 = 0x7f0c005b;
        public static final int fourdTicketsOrderDate8 = 0x7f0c005e;
        public static final int fourdTicketsPreviousButton = 0x7f0c005f;
        public static final int fourdTicketsRewardButton = 0x7f0c0061;
        public static final int fourdTicketsStakes1 = 0x7f0c0048;
        public static final int fourdTicketsStakes2 = 0x7f0c004b;
        public static final int fourdTicketsStakes3 = 0x7f0c004e;
        public static final int fourdTicketsStakes4 = 0x7f0c0051;
        public static final int fourdTicketsStakes5 = 0x7f0c0054;
        public static final int fourdTicketsStakes6 = 0x7f0c0057;
        public static final int fourdTicketsStakes7 = 0x7f0c005a;
        public static final int fourdTicketsStakes8 = 0x7f0c005d;
        public static final int fruitButton01 = 0x7f0c0079;
        public static final int fruitButton02 = 0x7f0c007a;
        public static final int fruitButton03 = 0x7f0c007b;
        public static final int fruitButton04 = 0x7f0c007c;
        public static final int fruitButton05 = 0x7f0c007d;
        public static final int fruitButton06 = 0x7f0c0080;
        public static final int fruitButton07 = 0x7f0c0083;
        public static final int fruitButton08 = 0x7f0c0086;
        public static final int fruitButton09 = 0x7f0c008b;
        public static final int fruitButton10 = 0x7f0c008a;
        public static final int fruitButton11 = 0x7f0c0089;
        public static final int fruitButton12 = 0x7f0c0088;
        public static final int fruitButton13 = 0x7f0c0087;
        public static final int fruitButton14 = 0x7f0c0084;
        public static final int fruitButton15 = 0x7f0c0081;
        public static final int fruitButton16 = 0x7f0c007e;
        public static final int grayscale = 0x7f0c0015;
        public static final int holo_dark = 0x7f0c0007;
        public static final int holo_light = 0x7f0c0008;
        public static final int hybrid = 0x7f0c0003;
        public static final int investment = 0x7f0c0082;
        public static final int match_parent = 0x7f0c000e;
        public static final int minimumBetsSpinner = 0x7f0c008d;
        public static final int moneyMakerButton = 0x7f0c0067;
        public static final int monochrome = 0x7f0c0016;
        public static final int myAccountButton = 0x7f0c0064;
        public static final int none = 0x7f0c0002;
        public static final int normal = 0x7f0c0004;
        public static final int orderButton = 0x7f0c002b;
        public static final int production = 0x7f0c0009;
        public static final int randomNumTextView = 0x7f0c0025;
        public static final int resetButton = 0x7f0c008f;
        public static final int sandbox = 0x7f0c000a;
        public static final int satellite = 0x7f0c0005;
        public static final int selectionDetails = 0x7f0c000d;
        public static final int slotMachineButton = 0x7f0c0066;
        public static final int stakeEditText = 0x7f0c002a;
        public static final int stakeLabel = 0x7f0c0029;
        public static final int startButton = 0x7f0c0090;
        public static final int stopButton = 0x7f0c0026;
        public static final int strict_sandbox = 0x7f0c000b;
        public static final int terrain = 0x7f0c0006;
        public static final int textView = 0x7f0c008c;
        public static final int totoButton = 0x7f0c0065;
        public static final int totoFruitImageButton1 = 0x7f0c0091;
        public static final int totoFruitImageButton10 = 0x7f0c00a6;
        public static final int totoFruitImageButton11 = 0x7f0c00a5;
        public static final int totoFruitImageButton12 = 0x7f0c00a4;
        public static final int totoFruitImageButton13 = 0x7f0c00a3;
        public static final int totoFruitImageButton14 = 0x7f0c00a2;
        public static final int totoFruitImageButton15 = 0x7f0c00a1;
        public static final int totoFruitImageButton16 = 0x7f0c00a0;
        public static final int totoFruitImageButton2 = 0x7f0c0092;
        public static final int totoFruitImageButton3 = 0x7f0c0093;
        public static final int totoFruitImageButton4 = 0x7f0c0094;
        public static final int totoFruitImageButton5 = 0x7f0c0095;
        public static final int totoFruitImageButton6 = 0x7f0c0096;
        public static final int totoFruitImageButton7 = 0x7f0c0097;
        public static final int totoFruitImageButton8 = 0x7f0c0098;
        public static final int totoFruitImageButton9 = 0x7f0c00a7;
        public static final int totoTextView1 = 0x7f0c0099;
        public static final int totoTextView2 = 0x7f0c009a;
        public static final int totoTextView3 = 0x7f0c009b;
        public static final int totoTextView4 = 0x7f0c009c;
        public static final int totoTextView5 = 0x7f0c009d;
        public static final int totoTextView6 = 0x7f0c009e;
        public static final int totoRefreshButton = 0x7f0c009f;
        public static final int wrap_content = 0x7f0c000f;
    }
    /**
     * Contains constants
     */
    public static final class integer {
        public static final int google_play_services_version = 0x7f080000;
    }
    /**
     * Contains constants
     */
    public static final class layout {
        public static final int activity_account = 0x7f030000;
        public static final int activity_four_d = 0x7f030001;
        public static final int activity_four_dresult = 0x7f030002;
        public static final int activity_fourd_tickets = 0x7f030003;
        public static final int activity_main = 0x7f030004;
        public static final int activity_money_maker = 0x7f030005;
        public static final int activity_record_detail = 0x7f030006;
        public static final int activity_slot_machine = 0x7f030007;
        public static final int activity_toto = 0x7f030008;
        public static final int ad_fragment = 0x7f030009;
        public static final int spinner_item = 0x7f03000a;
    }
    /**
     * Contains constants
     */
    public static final class menu {
        public static final int menu_account = 0x7f0b0000;
        public static final int menu_four_d = 0x7f0b0001;
        public static final int menu_four_dresult = 0x7f0b0002;
        public static final int menu_fourd_tickets = 0x7f0b0003;
        public static final int menu_main = 0x7f0b0004;
        public static final int menu_money_maker = 0x7f0b0005;
        public static final int menu_record_detail = 0x7f0b0006;
        public static final int menu_slot_machine = 0x7f0b0007;
        public static final int menu_toto = 0x7f0b0008;
    }
    /**
     * Contains constants
     */
    public static final class raw {
        public static final int background_music = 0x7f040000;
        public static final int blip = 0x7f040001;
        public static final int coins_come_out = 0x7f040002;
        public static final int gtm_analytics = 0x7f040003;
        public static final int lose = 0x7f040004;
        public static final int quick = 0x7f040005;
    }
    /**
     * Contains constants
     */
    public static final class string {
        public static final int accept = 0x7f090000;
        public static final int account_check_fourd_orders = 0x7f090001;
        public static final int account_check_toto_orders = 0x7f090002;
        public static final int account_detail_button = 0x7f090003;
        public static final int account_earnings_text_view = 0x7f090004;
        public static final int account_fourd_text_view = 0x7f090005;
        public static final int account_money_maker = 0x7f090006;
        public static final int account_profile_button = 0x7f090007;
        public static final int account_slot_machine = 0x7f090008;
        public static final int account_spending_text_view = 0x7f090009;
        public static final int account_toto_text_view = 0x7f09000a;
        public static final int action_score = 0x7f09000b;
        public static final int action_settings = 0x7f09000c;
        public static final int action_share = 0x7f09000d;
        public static final int app_name = 0x7f09000e;
        public static final int banner_ad_unit_id = 0x7f09000f;
        public static final int common_android_wear_notification_needs_update_text = 0x7f090010;
        public static final int common_android_wear_update_text = 0x7f090011;
        public static final int common_android_wear_update_title = 0x7f090012;
        public static final int common_google_play_services_enable_button = 0x7f090013;
        public static final int common_google_play_services_enable_text = 0x7f090014;
        public static final int common_google_play_services_enable_title = 0x7f090015;
        public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f090016;
        public static final int common_google_play_services_install_button = 0x7f090017;
        public static final int common_google_play_services_install_text_phone = 0x7f090018;
        public static final int common_google_play_services_install_text_tablet = 0x7f090019;
        public static final int common_google_play_services_install_title = 0x7f09001a;
        public static final int common_google_play_services_invalid_account_text = 0x7f09001b;
        public static final int common_google_play_services_invalid_account_title = 0x7f09001c;
        public static final int common_google_play_services_needs_enabling_title = 0x7f09001d;
        public static final int common_google_play_services_network_error_text = 0x7f09001e;
        public static final int common_google_play_services_network_error_title = 0x7f09001f;
        public static final int common_google_play_services_notification_needs_installation_title = 0x7f090020;
        public static final int common_google_play_services_notification_needs_update_title = 0x7f090021;
        public static final int common_google_play_services_notification_ticker = 0x7f090022;
        public static final int common_google_play_services_unknown_issue = 0x7f090023;
        public static final int common_google_play_services_unsupported_text = 0x7f090024;
        public static final int common_google_play_services_unsupported_title = 0x7f090025;
        public static final int common_google_play_services_update_button = 0x7f090026;
        public static final int common_google_play_services_update_text = 0x7f090027;
        public static final int common_google_play_services_update_title = 0x7f090028;
        public static final int common_open_on_phone = 0x7f090029;
        public static final int common_signin_button_text = 0x7f09002a;
        public static final int common_signin_button_text_long = 0x7f09002b;
        public static final int create_calendar_message = 0x7f09002c;
        public static final int create_calendar_title = 0x7f09002d;
        public static final int decline = 0x7f09002e;
        public static final int fourd_button_text = 0x7f09002f;
        public static final int fourd_check_result_button = 0x7f090030;
        public static final int fourd_confirm_button = 0x7f090031;
        public static final int fourd_order_button = 0x7f090032;
        public static final int fourd_result_consolation_prize = 0x7f090033;
        public static final int fourd_result_first_prize = 0x7f090034;
        public static final int fourd_result_next_button = 0x7f090035;
        public static final int fourd_result_previous_button = 0x7f090036;
        public static final int fourd_result_second_prize = 0x7f090037;
        public static final int fourd_result_starter_prize = 0x7f090038;
        public static final int fourd_result_third_prize = 0x7f090039;
        public static final int fourd_start_button = 0x7f09003a;
        public static final int fourd_stop_button = 0x7f09003b;
        public static final int fourd_tickets_delete_button = 0x7f09003c;
        public static final int fourd_tickets_fourd_num = 0x7f09003d;
        public static final int fourd_tickets_next_button = 0x7f09003e;
        public static final int fourd_tickets_order_date = 0x7f09003f;
        public static final int fourd_tickets_previous_button = 0x7f090040;
        public static final int fourd_tickets_reward = 0x7f090041;
        public static final int fourd_tickets_stakes = 0x7f090042;
        public static final int hello_world = 0x7f090043;
        public static final int music_checkbox = 0x7f090044;
        public static final int my_account_button_text = 0x7f090045;
        public static final int record_detail_bet_result = 0x7f090046;
        public static final int record_detail_bet_type = 0x7f090047;
        public static final int record_detail_bet_type_fourd = 0x7f090048;
        public static final int record_detail_bet_type_money_maker = 0x7f090049;
        public static final int record_detail_bet_type_slot_machine = 0x7f09004a;
        public static final int record_detail_play_date = 0x7f09004b;
        public static final int slot_machine_button_text = 0x7f09004c;
        public static final int slot_machine_label = 0x7f09004d;
        public static final int store_picture_message = 0x7f09004e;
        public static final int store_picture_title = 0x7f09004f;
        public static final int title_activity_account = 0x7f090050;
        public static final int title_activity_four_d = 0x7f090051;
        public static final int title_activity_four_dresult = 0x7f090052;
        public static final int title_activity_fourd_tickets = 0x7f090053;
        public static final int title_activity_money_maker = 0x7f090054;
        public static final int title_activity_record_detail = 0x7f090055;
        public static final int title_activity_slot_machine = 0x7f090056;
        public static final int title_activity_toto = 0x7f090057;
        public static final int toto_button_text = 0x7f090058;
        public static final int wallet_buy_button_place_holder = 0x7f090059;
    }
    /**
     * Contains constants
     */
    public static final class style {
        public static final int AppTheme = 0x7f0a0000;
        public static final int Theme_IAPTheme = 0x7f0a0001;
        public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f0a0002;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f0a0003;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f0a0004;
        public static final int WalletFragmentDefaultStyle = 0x7f0a0005;
    }
    /**
     * Contains styleable arrays
     */
    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] MapAttrs = { 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015 };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_liteMode = 6;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 8;
        public static final int MapAttrs_uiScrollGestures = 9;
        public static final int MapAttrs_uiTiltGestures = 10;
        public static final int MapAttrs_uiZoomControls = 11;
        public static final int MapAttrs_uiZoomGestures = 12;
        public static final int MapAttrs_useViewLifecycle = 13;
        public static final int MapAttrs_zOrderOnTop = 14;
        public static final int[] MyImageButton = { 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019 };
        public static final int MyImageButton_exampleColor = 2;
        public static final int MyImageButton_exampleDimension = 1;
        public static final int MyImageButton_exampleDrawable = 3;
        public static final int MyImageButton_exampleString = 0;
        public static final int[] WalletFragmentOptions = { 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d };
        public static final int WalletFragmentOptions_appTheme = 0;
        public static final int WalletFragmentOptions_environment = 1;
        public static final int WalletFragmentOptions_fragmentMode = 3;
        public static final int WalletFragmentOptions_fragmentStyle = 2;
        public static final int[] WalletFragmentStyle = { 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028 };
        public static final int WalletFragmentStyle_buyButtonAppearance = 3;
        public static final int WalletFragmentStyle_buyButtonHeight = 0;
        public static final int WalletFragmentStyle_buyButtonText = 2;
        public static final int WalletFragmentStyle_buyButtonWidth = 1;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
    }
}
