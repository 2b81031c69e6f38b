package com.calvonex;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int zoom_in = 0x7f01002e;

        public static final int zoom_out = 0x7f01002f;
    }

    public static final class color {
        private color() {}

        public static final int Red = 0x7f050000;

        public static final int black = 0x7f050022;

        public static final int google = 0x7f05006e;

        public static final int orange = 0x7f050300;

        public static final int plan_color = 0x7f050301;

        public static final int profile = 0x7f05030b;

        public static final int referral_code = 0x7f05030c;

        public static final int referral_send_bt = 0x7f05030d;

        public static final int skip = 0x7f050314;

        public static final int white = 0x7f050339;
    }

    public static final class dimen {
        private dimen() {}

        public static final int dimen_0dp = 0x7f060091;

        public static final int dimen_10dp = 0x7f060092;

        public static final int dimen_12dp = 0x7f060093;

        public static final int dimen_12sp = 0x7f060094;

        public static final int dimen_14sp = 0x7f060095;

        public static final int dimen_15dp = 0x7f060096;

        public static final int dimen_15sp = 0x7f060097;

        public static final int dimen_16dp = 0x7f060098;

        public static final int dimen_16sp = 0x7f060099;

        public static final int dimen_17sp = 0x7f06009a;

        public static final int dimen_18dp = 0x7f06009b;

        public static final int dimen_18sp = 0x7f06009c;

        public static final int dimen_1dp = 0x7f06009d;

        public static final int dimen_20dp = 0x7f06009e;

        public static final int dimen_20sp = 0x7f06009f;

        public static final int dimen_22sp = 0x7f0600a0;

        public static final int dimen_24sp = 0x7f0600a1;

        public static final int dimen_25dp = 0x7f0600a2;

        public static final int dimen_25sp = 0x7f0600a3;

        public static final int dimen_26dp = 0x7f0600a4;

        public static final int dimen_28dp = 0x7f0600a5;

        public static final int dimen_28sp = 0x7f0600a6;

        public static final int dimen_2dp = 0x7f0600a7;

        public static final int dimen_30dp = 0x7f0600a8;

        public static final int dimen_30sp = 0x7f0600a9;

        public static final int dimen_35dp = 0x7f0600aa;

        public static final int dimen_40dp = 0x7f0600ab;

        public static final int dimen_45dp = 0x7f0600ac;

        public static final int dimen_4dp = 0x7f0600ad;

        public static final int dimen_50dp = 0x7f0600ae;

        public static final int dimen_5dp = 0x7f0600af;

        public static final int dimen_60dp = 0x7f0600b0;

        public static final int dimen_65dp = 0x7f0600b1;

        public static final int dimen_68dp = 0x7f0600b2;

        public static final int dimen_70dp = 0x7f0600b3;

        public static final int dimen_7dp = 0x7f0600b4;

        public static final int dimen_80dp = 0x7f0600b5;

        public static final int dimen_85dp = 0x7f0600b6;

        public static final int dimen_8dp = 0x7f0600b7;
    }

    public static final class drawable {
        private drawable() {}

        public static final int arro = 0x7f070078;

        public static final int arrow = 0x7f070079;

        public static final int baseline_download_for_offline_24 = 0x7f07007c;

        public static final int baseline_favorite_24 = 0x7f07007d;

        public static final int baseline_favorite_border_24 = 0x7f07007e;

        public static final int baseline_favorite_white = 0x7f07007f;

        public static final int baseline_keyboard_arrow_down_24 = 0x7f070080;

        public static final int baseline_menu_24 = 0x7f070081;

        public static final int baseline_outlined_flag_24 = 0x7f070082;

        public static final int blue_c = 0x7f070083;

        public static final int box = 0x7f070084;

        public static final int calll = 0x7f07008d;

        public static final int circal = 0x7f07008f;

        public static final int close = 0x7f070090;

        public static final int delete = 0x7f0700aa;

        public static final int download = 0x7f0700b0;

        public static final int edit = 0x7f0700b1;

        public static final int filter = 0x7f0700b4;

        public static final int filterr = 0x7f0700b5;

        public static final int google = 0x7f0701ad;

        public static final int green_c = 0x7f0701b0;

        public static final int heart = 0x7f0701b1;

        public static final int heart_shape = 0x7f0701b2;

        public static final int help = 0x7f0701b3;

        public static final int helpp = 0x7f0701b4;

        public static final int home = 0x7f0701b5;

        public static final int ic_heart_filled = 0x7f0701bb;

        public static final int ic_heart_outlined = 0x7f0701bc;

        public static final int ic_launcher_background = 0x7f0701be;

        public static final int ic_launcher_foreground = 0x7f0701bf;

        public static final int ic_menu = 0x7f0701c3;

        public static final int img = 0x7f0701c9;

        public static final int img1 = 0x7f0701ca;

        public static final int lang_icon = 0x7f0701cb;

        public static final int language = 0x7f0701cc;

        public static final int left_er = 0x7f0701cd;

        public static final int logo1 = 0x7f0701ce;

        public static final int logout = 0x7f0701cf;

        public static final int menu = 0x7f0701e5;

        public static final int message = 0x7f0701e6;

        public static final int messagered = 0x7f0701e7;

        public static final int noti = 0x7f07020e;

        public static final int notification = 0x7f07020f;

        public static final int notification_icon = 0x7f070217;

        public static final int phone = 0x7f07021d;

        public static final int phone1 = 0x7f07021e;

        public static final int plus = 0x7f07021f;

        public static final int policy = 0x7f070220;

        public static final int redstart = 0x7f070222;

        public static final int referral = 0x7f070223;

        public static final int report_flag = 0x7f070224;

        public static final int search = 0x7f070225;

        public static final int search_id = 0x7f070226;

        public static final int selector_wishlist_item = 0x7f070227;

        public static final int setting = 0x7f070228;

        public static final int shadow = 0x7f070229;

        public static final int share = 0x7f07022a;

        public static final int spinner_background = 0x7f07022b;

        public static final int splash = 0x7f07022c;

        public static final int sta = 0x7f07022d;

        public static final int star = 0x7f07022e;

        public static final int start = 0x7f07022f;

        public static final int sub = 0x7f070230;

        public static final int support = 0x7f070231;

        public static final int terms = 0x7f070232;

        public static final int threedot = 0x7f070234;

        public static final int trash = 0x7f070237;

        public static final int treams = 0x7f070238;

        public static final int whatsapp = 0x7f07024c;

        public static final int whatsapp1 = 0x7f07024d;

        public static final int whit_heart = 0x7f07024e;

        public static final int white_eyes = 0x7f07024f;

        public static final int white_heart = 0x7f070250;

        public static final int yellow_c = 0x7f070251;
    }

    public static final class font {
        private font() {}

        public static final int leaguespartanblack = 0x7f080000;

        public static final int leaguespartanbold = 0x7f080001;

        public static final int leaguespartanextrabold = 0x7f080002;

        public static final int leaguespartanextralight = 0x7f080003;

        public static final int leaguespartanlight = 0x7f080004;

        public static final int leaguespartanmedium = 0x7f080005;

        public static final int leaguespartanregular = 0x7f080006;

        public static final int leaguespartansemibold = 0x7f080007;

        public static final int leaguespartanthin = 0x7f080008;
    }

    public static final class id {
        private id() {}

        public static final int Cast_tv = 0x7f09000d;

        public static final int Caste_sp = 0x7f09000e;

        public static final int Continue_Cv = 0x7f09000f;

        public static final int District = 0x7f090012;

        public static final int FO_tv = 0x7f090017;

        public static final int Family_tv = 0x7f09001a;

        public static final int IV_whatsapp = 0x7f090024;

        public static final int MB_tv = 0x7f09002f;

        public static final int MO_Tv = 0x7f090032;

        public static final int Ms_tv = 0x7f090033;

        public static final int Permanent_Address = 0x7f090040;

        public static final int Religion_sp = 0x7f090043;

        public static final int SP_Age = 0x7f090052;

        public static final int SP_Side = 0x7f090053;

        public static final int SP_cast = 0x7f090054;

        public static final int SP_drink = 0x7f090055;

        public static final int SP_eating = 0x7f090056;

        public static final int SP_edu = 0x7f090057;

        public static final int SP_father_ocu = 0x7f090058;

        public static final int SP_fmaily = 0x7f090059;

        public static final int SP_gender = 0x7f09005a;

        public static final int SP_height = 0x7f09005b;

        public static final int SP_income = 0x7f09005c;

        public static final int SP_lang = 0x7f09005d;

        public static final int SP_marrid_bro = 0x7f09005e;

        public static final int SP_married_sis = 0x7f09005f;

        public static final int SP_mother_ocu = 0x7f090060;

        public static final int SP_ocu = 0x7f090061;

        public static final int SP_relgion = 0x7f090062;

        public static final int SP_smoking = 0x7f090063;

        public static final int SP_total_incom = 0x7f090064;

        public static final int SP_weight = 0x7f090065;

        public static final int Setting = 0x7f090068;

        public static final int TV_message = 0x7f090070;

        public static final int Tv_Subcast = 0x7f090071;

        public static final int Tv_age = 0x7f090072;

        public static final int Tv_annual_income = 0x7f090073;

        public static final int Tv_city = 0x7f090074;

        public static final int Tv_height = 0x7f090075;

        public static final int Tv_job = 0x7f090076;

        public static final int Tv_name = 0x7f090077;

        public static final int Tv_relogen = 0x7f090078;

        public static final int Tv_sallery = 0x7f090079;

        public static final int Tv_stats = 0x7f09007a;

        public static final int about_me = 0x7f090083;

        public static final int about_me_tv = 0x7f090084;

        public static final int about_us = 0x7f090085;

        public static final int access_day = 0x7f090087;

        public static final int add_data = 0x7f0900c0;

        public static final int adder_back_cv = 0x7f0900c1;

        public static final int adder_front_cv = 0x7f0900c2;

        public static final int addher_no_Et = 0x7f0900c3;

        public static final int age_tv = 0x7f0900c6;

        public static final int an_income_tv = 0x7f0900cc;

        public static final int back = 0x7f0900d8;

        public static final int back_tv = 0x7f0900d9;

        public static final int bgLayout = 0x7f0900df;

        public static final int bottom = 0x7f0900e1;

        public static final int btnSave = 0x7f0900eb;

        public static final int bussiness_tv = 0x7f0900ec;

        public static final int button1 = 0x7f0900ed;

        public static final int button2 = 0x7f0900ee;

        public static final int call = 0x7f0900f1;

        public static final int call_to = 0x7f0900f3;

        public static final int call_user = 0x7f0900f4;

        public static final int cardview = 0x7f0900f7;

        public static final int cast_edt = 0x7f0900f9;

        public static final int cast_tv = 0x7f0900fa;

        public static final int caste_sp = 0x7f0900fb;

        public static final int ccp = 0x7f0900fc;

        public static final int cencel_cv = 0x7f0900fd;

        public static final int city_sp = 0x7f09010a;

        public static final int click = 0x7f09010c;

        public static final int close_bt = 0x7f090110;

        public static final int container = 0x7f090116;

        public static final int cvLogin = 0x7f090126;

        public static final int cvSignGoogle = 0x7f090127;

        public static final int dateTextView = 0x7f090129;

        public static final int delete_account = 0x7f09012f;

        public static final int delete_cv = 0x7f090130;

        public static final int district_Et = 0x7f090140;

        public static final int dob = 0x7f090141;

        public static final int dob_Tv = 0x7f090142;

        public static final int dob_tv = 0x7f090143;

        public static final int drawerLayout = 0x7f09014c;

        public static final int drinking = 0x7f09014d;

        public static final int drinking_tv = 0x7f09014e;

        public static final int eating = 0x7f090154;

        public static final int eating_tv = 0x7f090155;

        public static final int editTextMessage = 0x7f090157;

        public static final int edit_profile_cv = 0x7f090159;

        public static final int edu_tv = 0x7f09015b;

        public static final int education_edt = 0x7f09015c;

        public static final int education_sp = 0x7f09015d;

        public static final int education_tv = 0x7f09015e;

        public static final int email_et = 0x7f090160;

        public static final int email_id = 0x7f090161;

        public static final int employed_tv = 0x7f090163;

        public static final int english = 0x7f090166;

        public static final int etNumber = 0x7f090169;

        public static final int expire_time_TV = 0x7f09016d;

        public static final int fd_sp = 0x7f090170;

        public static final int filter = 0x7f090175;

        public static final int final_step_cv = 0x7f090176;

        public static final int finish_Cv = 0x7f090177;

        public static final int fp = 0x7f090181;

        public static final int fragment_container = 0x7f090182;

        public static final int frm_ly = 0x7f090184;

        public static final int front_tv = 0x7f090185;

        public static final int gender_sp = 0x7f090188;

        public static final int gender_tv = 0x7f090189;

        public static final int habits_sp = 0x7f090193;

        public static final int heartIcon = 0x7f090195;

        public static final int height_sp = 0x7f090196;

        public static final int height_tv = 0x7f090197;

        public static final int help = 0x7f090198;

        public static final int hindi = 0x7f09019a;

        public static final int home = 0x7f09019b;

        public static final int icon = 0x7f09019f;

        public static final int image_1 = 0x7f0901a7;

        public static final int image_2 = 0x7f0901a8;

        public static final int image_3 = 0x7f0901a9;

        public static final int image_4 = 0x7f0901aa;

        public static final int image_Iv = 0x7f0901ab;

        public static final int image_view = 0x7f0901ad;

        public static final int income_sp = 0x7f0901b7;

        public static final int income_tv = 0x7f0901b8;

        public static final int key = 0x7f0901c1;

        public static final int lang2_tv = 0x7f0901c3;

        public static final int lang3_tv = 0x7f0901c4;

        public static final int lang_tv = 0x7f0901c5;

        public static final int language = 0x7f0901c6;

        public static final int like = 0x7f0901cf;

        public static final int linear1 = 0x7f0901d4;

        public static final int linear2 = 0x7f0901d5;

        public static final int log_out_bt = 0x7f0901db;

        public static final int login_Tv = 0x7f0901dc;

        public static final int marital_sp = 0x7f0901de;

        public static final int married_brother_tv = 0x7f0901e0;

        public static final int married_sister_tv = 0x7f0901e1;

        public static final int married_status = 0x7f0901e2;

        public static final int matches = 0x7f0901e6;

        public static final int message = 0x7f0901fe;

        public static final int message_tv = 0x7f0901ff;

        public static final int mother_occupation_tv = 0x7f090208;

        public static final int mother_tong_sp = 0x7f090209;

        public static final int myself_sp = 0x7f090223;

        public static final int name = 0x7f090224;

        public static final int name_ed = 0x7f090225;

        public static final int name_et = 0x7f090226;

        public static final int name_tv = 0x7f090227;

        public static final int nav_bt = 0x7f090228;

        public static final int navigationView = 0x7f090229;

        public static final int newly_join_recy = 0x7f090234;

        public static final int no_et = 0x7f090237;

        public static final int notification = 0x7f09023b;

        public static final int number = 0x7f09023f;

        public static final int number_tv = 0x7f090240;

        public static final int occupation = 0x7f090241;

        public static final int occupation_edt = 0x7f090242;

        public static final int occupation_sp = 0x7f090243;

        public static final int occupation_tv = 0x7f090244;

        public static final int pinview = 0x7f090266;

        public static final int plan = 0x7f090267;

        public static final int plan_tv = 0x7f090268;

        public static final int popular_recy = 0x7f090269;

        public static final int pp = 0x7f09026c;

        public static final int premium = 0x7f09026e;

        public static final int price = 0x7f090270;

        public static final int privacy = 0x7f090271;

        public static final int privacyPolicyText = 0x7f090272;

        public static final int profile = 0x7f090273;

        public static final int profile_cv = 0x7f090274;

        public static final int profile_image = 0x7f090275;

        public static final int recy = 0x7f09027c;

        public static final int recy1 = 0x7f09027d;

        public static final int recyclerview = 0x7f09027f;

        public static final int rejected = 0x7f090280;

        public static final int religion_sp = 0x7f090281;

        public static final int religion_tv = 0x7f090282;

        public static final int report = 0x7f090283;

        public static final int resend = 0x7f090285;

        public static final int resend_otp_TV = 0x7f090286;

        public static final int residential_address_et = 0x7f090287;

        public static final int search = 0x7f09029e;

        public static final int search1 = 0x7f09029f;

        public static final int search_id = 0x7f0902a6;

        public static final int selectCard = 0x7f0902ab;

        public static final int send_bt = 0x7f0902af;

        public static final int serch_et = 0x7f0902b0;

        public static final int set_number_TV = 0x7f0902b1;

        public static final int share = 0x7f0902b2;

        public static final int shortlisted = 0x7f0902b6;

        public static final int simpleVideoView = 0x7f0902ba;

        public static final int skip_Cv = 0x7f0902bd;

        public static final int smoking = 0x7f0902c0;

        public static final int smoking_tv = 0x7f0902c1;

        public static final int splash_img = 0x7f0902c9;

        public static final int state_Et = 0x7f0902d8;

        public static final int state_sp = 0x7f0902dc;

        public static final int status = 0x7f0902df;

        public static final int submit = 0x7f0902e3;

        public static final int submit_bt = 0x7f0902e5;

        public static final int subscription = 0x7f0902e6;

        public static final int subscription_ststus = 0x7f0902e7;

        public static final int support = 0x7f0902e8;

        public static final int swipeLayout = 0x7f0902ea;

        public static final int tabLayout = 0x7f0902eb;

        public static final int tabs = 0x7f0902ed;

        public static final int terms_conditions = 0x7f0902fb;

        public static final int timer = 0x7f090316;

        public static final int title = 0x7f090317;

        public static final int tm_CBox = 0x7f09031a;

        public static final int toolbar = 0x7f09031c;

        public static final int tvCourses = 0x7f090329;

        public static final int tvRegister = 0x7f09032a;

        public static final int tv_Religion = 0x7f09032b;

        public static final int tv_employed = 0x7f09032c;

        public static final int tv_occupation = 0x7f09032d;

        public static final int tv_weight = 0x7f09032e;

        public static final int update_cv = 0x7f090336;

        public static final int upgrade_plan_bt = 0x7f090337;

        public static final int user_id = 0x7f090339;

        public static final int user_name = 0x7f09033a;

        public static final int user_profile = 0x7f09033b;

        public static final int verify_Tv = 0x7f09033c;

        public static final int view = 0x7f09033e;

        public static final int viewPager = 0x7f09033f;

        public static final int view_profile = 0x7f090343;

        public static final int viewpager = 0x7f090349;

        public static final int vist_profile = 0x7f09034c;

        public static final int weight_tv = 0x7f09034d;

        public static final int whatsapp = 0x7f09034f;
    }

    public static final class layout {
        private layout() {}

        public static final int about_us = 0x7f0c001c;

        public static final int activity_main = 0x7f0c001d;

        public static final int activity_otp = 0x7f0c001e;

        public static final int add_to_list_row = 0x7f0c001f;

        public static final int app_bar = 0x7f0c0020;

        public static final int bottom_sheet_layout = 0x7f0c0021;

        public static final int change_language = 0x7f0c0024;

        public static final int choose_language = 0x7f0c0025;

        public static final int continue_profile_page = 0x7f0c0026;

        public static final int continue_profile_page_hi = 0x7f0c0027;

        public static final int dashboard = 0x7f0c0029;

        public static final int dashboard1 = 0x7f0c002a;

        public static final int dashboard1_hi = 0x7f0c002b;

        public static final int dashboard_hi = 0x7f0c002c;

        public static final int header_hi = 0x7f0c003d;

        public static final int home = 0x7f0c003e;

        public static final int kcy_pending = 0x7f0c0040;

        public static final int like = 0x7f0c0045;

        public static final int list_row = 0x7f0c0046;

        public static final int list_row_hi = 0x7f0c0047;

        public static final int login_otp = 0x7f0c0048;

        public static final int login_otp_hi = 0x7f0c0049;

        public static final int login_page = 0x7f0c004a;

        public static final int login_page_hi = 0x7f0c004b;

        public static final int matche = 0x7f0c0051;

        public static final int matche_hi = 0x7f0c0052;

        public static final int matches = 0x7f0c0053;

        public static final int matches_fr = 0x7f0c0054;

        public static final int multiple_select_row = 0x7f0c0083;

        public static final int nav_header = 0x7f0c0084;

        public static final int needhelp = 0x7f0c0085;

        public static final int needhelp_hi = 0x7f0c0086;

        public static final int newly_joined = 0x7f0c0087;

        public static final int notification = 0x7f0c0088;

        public static final int notification_row = 0x7f0c008b;

        public static final int otp_verification = 0x7f0c0090;

        public static final int otp_verification_hi = 0x7f0c0091;

        public static final int personal_info = 0x7f0c0093;

        public static final int personal_info_hi = 0x7f0c0094;

        public static final int popular = 0x7f0c0095;

        public static final int preminum_hi = 0x7f0c0096;

        public static final int premium = 0x7f0c0097;

        public static final int privacy_polict_hindi = 0x7f0c0098;

        public static final int privacy_policy = 0x7f0c0099;

        public static final int privacypolicy = 0x7f0c009a;

        public static final int professional_info = 0x7f0c009b;

        public static final int professional_info_hi = 0x7f0c009c;

        public static final int profile = 0x7f0c009d;

        public static final int profile_hi = 0x7f0c009e;

        public static final int referral_page = 0x7f0c009f;

        public static final int referral_page_hi = 0x7f0c00a0;

        public static final int religion_info = 0x7f0c00a1;

        public static final int religion_info_hi = 0x7f0c00a2;

        public static final int search = 0x7f0c00a3;

        public static final int search_data_list = 0x7f0c00a4;

        public static final int search_here = 0x7f0c00a5;

        public static final int search_hi = 0x7f0c00a6;

        public static final int search_user = 0x7f0c00a7;

        public static final int sign_up = 0x7f0c00ab;

        public static final int sign_up_final_stap = 0x7f0c00ac;

        public static final int sign_up_final_stap_hi = 0x7f0c00ad;

        public static final int sign_up_hi = 0x7f0c00ae;

        public static final int slider_item = 0x7f0c00af;

        public static final int special = 0x7f0c00b0;

        public static final int special_hi = 0x7f0c00b1;

        public static final int spinner_item_layout = 0x7f0c00b2;

        public static final int spinner_layout = 0x7f0c00b3;

        public static final int subscription_plans_row = 0x7f0c00b4;

        public static final int subscriptionplans = 0x7f0c00b5;

        public static final int tab_bar = 0x7f0c00b7;

        public static final int tab_bar_hi = 0x7f0c00b8;

        public static final int teke_plan = 0x7f0c00b9;

        public static final int terms_conditions = 0x7f0c00ba;

        public static final int tnc_pp_row = 0x7f0c00bb;

        public static final int update_profile = 0x7f0c00c3;

        public static final int update_profile_hi = 0x7f0c00c4;

        public static final int upload_profile = 0x7f0c00c5;

        public static final int upload_profile_hi = 0x7f0c00c6;

        public static final int user_report = 0x7f0c00c7;

        public static final int view = 0x7f0c00c8;

        public static final int view_profile = 0x7f0c00c9;

        public static final int view_profile_hi = 0x7f0c00ca;
    }

    public static final class menu {
        private menu() {}

        public static final int menu_bar = 0x7f0e0000;

        public static final int menu_bar_hi = 0x7f0e0001;

        public static final int menu_cust_menu = 0x7f0e0002;

        public static final int menu_cust_menu_hi = 0x7f0e0003;

        public static final int top_icon = 0x7f0e0004;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0000;

        public static final int ic_launcher_round = 0x7f0f0001;
    }

    public static final class string {
        private string() {}

        public static final int About = 0x7f120000;

        public static final int Adhar_Back = 0x7f120001;

        public static final int Adhar_front = 0x7f120002;

        public static final int Age = 0x7f120003;

        public static final int Annual_Income = 0x7f120004;

        public static final int Basic_Details = 0x7f120005;

        public static final int Cancel = 0x7f120006;

        public static final int Cast = 0x7f120007;

        public static final int Contact = 0x7f120008;

        public static final int Continue = 0x7f120009;

        public static final int Date_of_Birth = 0x7f12000a;

        public static final int Date_of_birth = 0x7f12000b;

        public static final int District = 0x7f12000c;

        public static final int District_select = 0x7f12000d;

        public static final int Drinking = 0x7f12000e;

        public static final int Eating = 0x7f12000f;

        public static final int Education = 0x7f120010;

        public static final int Employed_in = 0x7f120011;

        public static final int Existing_User = 0x7f120012;

        public static final int Family_Details = 0x7f120013;

        public static final int Family_Person = 0x7f120014;

        public static final int Family_Total_Income = 0x7f120015;

        public static final int Father_Occupation = 0x7f120016;

        public static final int Finish = 0x7f120017;

        public static final int Gender = 0x7f120018;

        public static final int Habits = 0x7f120019;

        public static final int Height = 0x7f12001a;

        public static final int Home = 0x7f12001b;

        public static final int Language = 0x7f12001c;

        public static final int Married_Brother = 0x7f12001d;

        public static final int Married_Sister = 0x7f12001e;

        public static final int Mother_Occupation = 0x7f12001f;

        public static final int Name = 0x7f120020;

        public static final int Notification = 0x7f120021;

        public static final int Occupation = 0x7f120022;

        public static final int Premium = 0x7f120023;

        public static final int Professional_Info = 0x7f120024;

        public static final int Reject = 0x7f120025;

        public static final int Religion = 0x7f120026;

        public static final int Religion_Information = 0x7f120027;

        public static final int Residential_Address = 0x7f120028;

        public static final int Sign_google = 0x7f120029;

        public static final int Smoking = 0x7f12002a;

        public static final int UPDATE_PROFILE = 0x7f12002b;

        public static final int Upload_you_photo = 0x7f12002c;

        public static final int Weight = 0x7f12002d;

        public static final int Whatsapp = 0x7f12002e;

        public static final int aadhar_no = 0x7f12002f;

        public static final int aadhr_heading = 0x7f120030;

        public static final int aadhr_heading2 = 0x7f120031;

        public static final int address = 0x7f12004d;

        public static final int app_name = 0x7f12004f;

        public static final int basic_detalis = 0x7f120051;

        public static final int close = 0x7f12005d;

        public static final int email = 0x7f120072;

        public static final int english = 0x7f120073;

        public static final int enter_name = 0x7f120074;

        public static final int final_step = 0x7f12007e;

        public static final int google_maps_key = 0x7f120083;

        public static final int havn_account = 0x7f120085;

        public static final int help = 0x7f120086;

        public static final int hindi = 0x7f120088;

        public static final int like = 0x7f12008c;

        public static final int login = 0x7f12008d;

        public static final int login_text = 0x7f12008e;

        public static final int long_hi = 0x7f12008f;

        public static final int matachs = 0x7f1200a0;

        public static final int message = 0x7f1200b7;

        public static final int nav_close = 0x7f1200f6;

        public static final int nav_open = 0x7f1200f7;

        public static final int number = 0x7f1200f9;

        public static final int open = 0x7f1200fa;

        public static final int other_occupation = 0x7f1200fb;

        public static final int other_qulification = 0x7f1200fc;

        public static final int otp_exprie = 0x7f1200fd;

        public static final int otp_resend = 0x7f1200fe;

        public static final int otp_verify = 0x7f1200ff;

        public static final int parmanent_Address = 0x7f120100;

        public static final int phone_number = 0x7f120106;

        public static final int preminum = 0x7f120107;

        public static final int profile = 0x7f120108;

        public static final int registered = 0x7f12010a;

        public static final int religion = 0x7f12010b;

        public static final int see_profile = 0x7f120111;

        public static final int select_plan = 0x7f120113;

        public static final int send_otp = 0x7f120114;

        public static final int skip = 0x7f120117;

        public static final int state = 0x7f120118;

        public static final int submit = 0x7f12011a;

        public static final int terms_and_conditions = 0x7f12011b;

        public static final int tmc = 0x7f12011c;

        public static final int upload_image = 0x7f120125;

        public static final int verify_no = 0x7f120126;

        public static final int view_profile = 0x7f120127;
    }

    public static final class style {
        private style() {}

        public static final int AlertDialogCustom = 0x7f130002;

        public static final int AppTheme = 0x7f13000c;

        public static final int Base_Theme_Calvonex = 0x7f13007a;

        public static final int NoActionBar = 0x7f13013a;

        public static final int SpinnerItemStyle = 0x7f13019a;

        public static final int SpinnerTextStyle = 0x7f13019b;

        public static final int TabLayoutTextStyle = 0x7f13019c;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f150000;

        public static final int data_extraction_rules = 0x7f150001;

        public static final int provider_paths = 0x7f150003;
    }
}
