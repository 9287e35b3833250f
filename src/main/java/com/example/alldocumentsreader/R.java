package com.example.alldocumentsreader;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int file_sort_items = 0x7f030000;

    public static int setting_items = 0x7f030001;
  }

  public static final class attr {
    private attr() {}

    public static int gnt_template_type = 0x7f04020a;

    public static int icon = 0x7f040223;

    public static int icon_a = 0x7f04022b;

    public static int reverse = 0x7f040397;

    public static int reverse_a = 0x7f040399;

    public static int threshold = 0x7f040483;

    public static int threshold_a = 0x7f040484;
  }

  public static final class color {
    private color() {}

    public static int background = 0x7f06001d;

    public static int background_color = 0x7f06001e;

    public static int black = 0x7f060023;

    public static int bottom_navigation_item_colors = 0x7f060024;

    public static int gray = 0x7f060070;

    public static int purple_200 = 0x7f0602ed;

    public static int purple_500 = 0x7f0602ee;

    public static int purple_700 = 0x7f0602ef;

    public static int red = 0x7f0602f0;

    public static int teal_200 = 0x7f0602fd;

    public static int teal_700 = 0x7f0602fe;

    public static int white = 0x7f060301;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 0x7f070326;

    public static int gnt_text_row_weight = 0x7f07032a;
  }

  public static final class drawable {
    private drawable() {}

    public static int allfiles_icon = 0x7f08007b;

    public static int app_icon = 0x7f08007c;

    public static int arrow_back = 0x7f08007d;

    public static int baseline_camera_alt_24 = 0x7f080080;

    public static int bg_bottom_sheet_shape = 0x7f080081;

    public static int bg_shape_3 = 0x7f080082;

    public static int bookmark_black_icon = 0x7f080083;

    public static int bookmark_icon = 0x7f080084;

    public static int consent_image = 0x7f0800a0;

    public static int custom_progress_bar = 0x7f0800a1;

    public static int double_splash_icon = 0x7f0800ab;

    public static int excel_icon = 0x7f0800ac;

    public static int favorite_icon = 0x7f0800ad;

    public static int files_icon = 0x7f0800ae;

    public static int folder_icon = 0x7f0800af;

    public static int gradient_button = 0x7f0800b2;

    public static int home_icon = 0x7f0800b3;

    public static int ic_all = 0x7f0800b4;

    public static int ic_fav_red = 0x7f0800be;

    public static int ic_feedback = 0x7f0800bf;

    public static int ic_folder = 0x7f0800c0;

    public static int ic_frwd_icon = 0x7f0800c1;

    public static int ic_languages = 0x7f0800c3;

    public static int ic_launcher_background = 0x7f0800c4;

    public static int ic_launcher_foreground = 0x7f0800c5;

    public static int ic_pdf = 0x7f0800cd;

    public static int ic_ppt = 0x7f0800ce;

    public static int ic_privacy_policy = 0x7f0800cf;

    public static int ic_rateus = 0x7f0800d0;

    public static int ic_ratingstarr = 0x7f0800d1;

    public static int ic_share = 0x7f0800d3;

    public static int ic_switch = 0x7f0800d4;

    public static int ic_txt = 0x7f0800d5;

    public static int ic_word = 0x7f0800d6;

    public static int ic_xls = 0x7f0800d7;

    public static int icon_for_splash = 0x7f0800d8;

    public static int icon_no_file = 0x7f0800d9;

    public static int img_to_pdf_icon = 0x7f0800da;

    public static int native_border1 = 0x7f080115;

    public static int option_black_icon = 0x7f080125;

    public static int option_icon = 0x7f080126;

    public static int pdf_icon = 0x7f080127;

    public static int permisision_img = 0x7f080128;

    public static int ppt_icon = 0x7f080129;

    public static int premium_icon = 0x7f08012a;

    public static int recent_icon = 0x7f08012b;

    public static int round_corner_shape = 0x7f08012c;

    public static int round_corner_shape_gray = 0x7f08012d;

    public static int round_corner_shape_red = 0x7f08012e;

    public static int rounded_corners_shape = 0x7f08012f;

    public static int search_icon = 0x7f080130;

    public static int setting_icon = 0x7f080131;

    public static int splash_icon = 0x7f080132;

    public static int switch_track_custom = 0x7f080133;

    public static int sys_title_bg_horizontal = 0x7f080134;

    public static int sys_title_bg_vertical = 0x7f080135;

    public static int txt_icon = 0x7f080139;

    public static int word_icon = 0x7f08013a;

    public static int word_to_pdf_icon = 0x7f08013b;
  }

  public static final class id {
    private id() {}

    public static int ImgToPdf = 0x7f090005;

    public static int Search_View = 0x7f09000d;

    public static int TextView = 0x7f090010;

    public static int TextView1 = 0x7f090011;

    public static int TextView2 = 0x7f090012;

    public static int TextView3 = 0x7f090013;

    public static int TextView4 = 0x7f090014;

    public static int WordToPdf = 0x7f090015;

    public static int action_files = 0x7f090046;

    public static int action_home = 0x7f090047;

    public static int action_recent = 0x7f09004e;

    public static int adPrice = 0x7f090052;

    public static int adRate = 0x7f090053;

    public static int ad_notification_view = 0x7f090054;

    public static int allFiles = 0x7f09005b;

    public static int alphaBar = 0x7f09005d;

    public static int alphaView = 0x7f09005e;

    public static int background = 0x7f09006b;

    public static int bannerAd = 0x7f09006c;

    public static int bottomNavigationView = 0x7f090074;

    public static int btnBack = 0x7f09007f;

    public static int btnCamera = 0x7f090080;

    public static int btnCancel = 0x7f090081;

    public static int btnGetStart = 0x7f090082;

    public static int btnImgToPdf = 0x7f090083;

    public static int btnOK = 0x7f090084;

    public static int btnPdfConverter = 0x7f090085;

    public static int btnPermission = 0x7f090086;

    public static int btnWordToPdf = 0x7f090087;

    public static int btn_no = 0x7f090088;

    public static int btn_yes = 0x7f090089;

    public static int cancel = 0x7f09008d;

    public static int checkBox = 0x7f090099;

    public static int colorPickerView = 0x7f0900a4;

    public static int consentCons = 0x7f0900a7;

    public static int constraint1 = 0x7f0900a9;

    public static int constraintLayout = 0x7f0900aa;

    public static int constraintLayout6 = 0x7f0900ab;

    public static int content = 0x7f0900ad;

    public static int convert_Constraint = 0x7f0900b1;

    public static int cta = 0x7f0900b6;

    public static int datalayout = 0x7f0900bc;

    public static int dateTextView = 0x7f0900bd;

    public static int details = 0x7f0900ca;

    public static int et_password = 0x7f0900e9;

    public static int excelFiles = 0x7f0900ea;

    public static int favoriteFile = 0x7f0900ef;

    public static int favoriteFiles = 0x7f0900f0;

    public static int feedBack = 0x7f0900f1;

    public static int feedBack1 = 0x7f0900f2;

    public static int folderFiles = 0x7f0900ff;

    public static int fragment_container = 0x7f090101;

    public static int header_Constraint = 0x7f090112;

    public static int headline = 0x7f090114;

    public static int icon = 0x7f09011a;

    public static int imageView = 0x7f090121;

    public static int imgExcelFiles = 0x7f090122;

    public static int imgFavFiles = 0x7f090123;

    public static int imgFolderFiles = 0x7f090124;

    public static int imgPdfFiles = 0x7f090125;

    public static int imgPptFiles = 0x7f090126;

    public static int imgPremium = 0x7f090127;

    public static int imgSetting = 0x7f090128;

    public static int imgSplash = 0x7f090129;

    public static int imgTxtFiles = 0x7f09012a;

    public static int imgWordFiles = 0x7f09012b;

    public static int imgallFiles = 0x7f09012c;

    public static int loadingBaar = 0x7f090143;

    public static int manageAllSwitch = 0x7f090145;

    public static int native_ad_view = 0x7f090182;

    public static int ok = 0x7f090199;

    public static int optionView = 0x7f09019c;

    public static int pathTextView = 0x7f0901a9;

    public static int pdfFiles = 0x7f0901aa;

    public static int pdfTitle = 0x7f0901ab;

    public static int pdfView = 0x7f0901ac;

    public static int permission_img = 0x7f0901af;

    public static int pptFiles = 0x7f0901b3;

    public static int primary = 0x7f0901b5;

    public static int privacy_policy = 0x7f0901b6;

    public static int privacy_policy1 = 0x7f0901b7;

    public static int progressBar = 0x7f0901b8;

    public static int rate_us = 0x7f0901bd;

    public static int rating_bar = 0x7f0901be;

    public static int recyclerView = 0x7f0901c1;

    public static int recylerView = 0x7f0901c2;

    public static int rl_root = 0x7f0901cb;

    public static int rootLayout = 0x7f0901cc;

    public static int row_two = 0x7f0901cf;

    public static int scrollConstraint = 0x7f0901d6;

    public static int searchText = 0x7f0901db;

    public static int search_icon = 0x7f0901e3;

    public static int secondary = 0x7f0901f5;

    public static int share = 0x7f0901f9;

    public static int shareWithFriends = 0x7f0901fa;

    public static int sizeTextView = 0x7f090202;

    public static int strokeBar = 0x7f090220;

    public static int strokeText = 0x7f090221;

    public static int templateView = 0x7f090233;

    public static int text1 = 0x7f090235;

    public static int text2 = 0x7f090236;

    public static int textView = 0x7f09023c;

    public static int titleTextView = 0x7f090249;

    public static int titleTxt = 0x7f09024a;

    public static int topBar = 0x7f09024e;

    public static int tv_label_public = 0x7f09025a;

    public static int txt1 = 0x7f09025b;

    public static int txtAllFiles = 0x7f09025c;

    public static int txtAllRecentFile = 0x7f09025d;

    public static int txtCategories = 0x7f09025e;

    public static int txtDate = 0x7f09025f;

    public static int txtDocument = 0x7f090260;

    public static int txtExcelFiles = 0x7f090261;

    public static int txtFavoriteFiles = 0x7f090262;

    public static int txtFiles = 0x7f090263;

    public static int txtImgToPdf = 0x7f090264;

    public static int txtLoading = 0x7f090265;

    public static int txtName = 0x7f090266;

    public static int txtNoDocFound = 0x7f090267;

    public static int txtPdfConverter = 0x7f090268;

    public static int txtPdfFiles = 0x7f090269;

    public static int txtPlaces = 0x7f09026a;

    public static int txtPptFiles = 0x7f09026b;

    public static int txtReader = 0x7f09026c;

    public static int txtSize = 0x7f09026d;

    public static int txtTxtFiles = 0x7f09026e;

    public static int txtWordFiles = 0x7f09026f;

    public static int txtfolderFiles = 0x7f090270;

    public static int txtpermissionRequire = 0x7f090271;

    public static int view = 0x7f090278;

    public static int viewFiles = 0x7f090279;

    public static int wordFiles = 0x7f090287;
  }

  public static final class layout {
    private layout() {}

    public static int activity_all_files_view = 0x7f0c001c;

    public static int activity_main = 0x7f0c001d;

    public static int activity_permission = 0x7f0c001e;

    public static int activity_splash = 0x7f0c001f;

    public static int converting_dailogue = 0x7f0c0023;

    public static int detail_dailogue = 0x7f0c0034;

    public static int dialog_password = 0x7f0c0035;

    public static int exitdialog = 0x7f0c0037;

    public static int files_layout = 0x7f0c0038;

    public static int fragment_all_files = 0x7f0c0039;

    public static int fragment_docx = 0x7f0c003a;

    public static int fragment_exel = 0x7f0c003b;

    public static int fragment_favorite = 0x7f0c003c;

    public static int fragment_files = 0x7f0c003d;

    public static int fragment_folder_files = 0x7f0c003e;

    public static int fragment_home = 0x7f0c003f;

    public static int fragment_image_to_pdf = 0x7f0c0040;

    public static int fragment_pdf = 0x7f0c0041;

    public static int fragment_pdf_view = 0x7f0c0042;

    public static int fragment_ppt = 0x7f0c0043;

    public static int fragment_recent = 0x7f0c0044;

    public static int fragment_setting = 0x7f0c0045;

    public static int fragment_text = 0x7f0c0046;

    public static int fragment_word = 0x7f0c0047;

    public static int gnt_smallbanner_template_view = 0x7f0c0048;

    public static int images_recycler = 0x7f0c0049;

    public static int native_smallbanner = 0x7f0c007d;

    public static int pdf_layout = 0x7f0c008e;

    public static int pen_setting_dialog = 0x7f0c008f;

    public static int rename_dailogue = 0x7f0c0090;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f0e0000;

    public static int popup_menu = 0x7f0e0001;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;
  }

  public static final class raw {
    private raw() {}

    public static int data = 0x7f110000;
  }

  public static final class string {
    private string() {}

    public static int all_documents_reader = 0x7f12001b;

    public static int all_files = 0x7f12001c;

    public static int all_recent_files = 0x7f12001d;

    public static int allow = 0x7f12001e;

    public static int allow_access_to_manage_all_files = 0x7f12001f;

    public static int allow_read_and_write_to_access_your_documents = 0x7f120020;

    public static int app_name = 0x7f120022;

    public static int app_searchbar_backward = 0x7f120023;

    public static int app_searchbar_find = 0x7f120024;

    public static int app_searchbar_forward = 0x7f120025;

    public static int app_toolsbar_back = 0x7f120026;

    public static int app_toolsbar_color = 0x7f120027;

    public static int app_toolsbar_draw = 0x7f120028;

    public static int app_toolsbar_eraser = 0x7f120029;

    public static int app_toolsbar_eraser_check = 0x7f12002a;

    public static int app_toolsbar_find = 0x7f12002b;

    public static int app_toolsbar_hyperlink = 0x7f12002c;

    public static int app_toolsbar_internet_search = 0x7f12002d;

    public static int app_toolsbar_pen = 0x7f12002e;

    public static int app_toolsbar_pen_check = 0x7f12002f;

    public static int back = 0x7f120031;

    public static int categories = 0x7f12003f;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120044;

    public static int convert_file = 0x7f120057;

    public static int dialog_ascending = 0x7f120059;

    public static int dialog_create_folder_error = 0x7f12005a;

    public static int dialog_delete_file = 0x7f12005b;

    public static int dialog_descending = 0x7f12005c;

    public static int dialog_error_title = 0x7f12005d;

    public static int dialog_file_name = 0x7f12005e;

    public static int dialog_file_rename_error = 0x7f12005f;

    public static int dialog_folder_name = 0x7f120060;

    public static int dialog_move_file_error = 0x7f120061;

    public static int dialog_name_error = 0x7f120062;

    public static int dialog_overwrite_file = 0x7f120063;

    public static int document = 0x7f120064;

    public static int document_files = 0x7f120065;

    public static int document_viewer = 0x7f120066;

    public static int don_t_allow = 0x7f120067;

    public static int error_occured = 0x7f12006a;

    public static int excel_files = 0x7f12006b;

    public static int favorites_files = 0x7f120072;

    public static int feedback = 0x7f120073;

    public static int file = 0x7f120074;

    public static int file_message_empty_directory = 0x7f120075;

    public static int file_toolsbar_copy = 0x7f120076;

    public static int file_toolsbar_create_folder = 0x7f120077;

    public static int file_toolsbar_cut = 0x7f120078;

    public static int file_toolsbar_delete = 0x7f120079;

    public static int file_toolsbar_mark_star = 0x7f12007a;

    public static int file_toolsbar_paste = 0x7f12007b;

    public static int file_toolsbar_rename = 0x7f12007c;

    public static int file_toolsbar_share = 0x7f12007d;

    public static int file_toolsbar_sort = 0x7f12007e;

    public static int file_toolsbar_unmark_star = 0x7f12007f;

    public static int files = 0x7f120080;

    public static int folder_files = 0x7f120081;

    public static int gcm_defaultSenderId = 0x7f120082;

    public static int get_start = 0x7f120083;

    public static int go_to_setting = 0x7f120084;

    public static int google_api_key = 0x7f120085;

    public static int google_app_id = 0x7f120086;

    public static int google_crash_reporting_api_key = 0x7f120087;

    public static int google_storage_bucket = 0x7f120088;

    public static int hello_blank_fragment = 0x7f120089;

    public static int home = 0x7f12008b;

    public static int image_to_pdf = 0x7f12008d;

    public static int loading = 0x7f12008f;

    public static int manager = 0x7f12009f;

    public static int moreAppsLink = 0x7f1200b6;

    public static int need_permission = 0x7f1200f8;

    public static int open_setting = 0x7f120103;

    public static int options = 0x7f120104;

    public static int organize_all_type_of_files_at_one_place = 0x7f120105;

    public static int pdf_converter = 0x7f12010b;

    public static int pdf_files = 0x7f12010c;

    public static int permission_denied_message2 = 0x7f12010d;

    public static int permission_dialog_text = 0x7f12010e;

    public static int permission_required = 0x7f12010f;

    public static int pg_slideshow = 0x7f120110;

    public static int pg_slideshow_pagedown = 0x7f120111;

    public static int pg_slideshow_pageup = 0x7f120112;

    public static int pg_toolsbar_note = 0x7f120113;

    public static int places = 0x7f120114;

    public static int please_allow_one_read_to_access_all_your_files = 0x7f120115;

    public static int ppt_files = 0x7f120116;

    public static int premium = 0x7f120117;

    public static int preview = 0x7f120118;

    public static int privacyPolicy = 0x7f120119;

    public static int privacy_policy = 0x7f12011a;

    public static int project_id = 0x7f12011b;

    public static int rate_us = 0x7f12011c;

    public static int reader = 0x7f12011d;

    public static int recent = 0x7f12011e;

    public static int screenshots = 0x7f120126;

    public static int search = 0x7f120127;

    public static int search_document = 0x7f120128;

    public static int setting = 0x7f12012d;

    public static int share = 0x7f12012e;

    public static int share_with_friends = 0x7f12012f;

    public static int someFeaturenotWorkingMsg = 0x7f120132;

    public static int spalch_icon = 0x7f120133;

    public static int str_cancel = 0x7f120135;

    public static int sys_button_cancel = 0x7f120136;

    public static int sys_button_local_storage = 0x7f120137;

    public static int sys_button_mark_files = 0x7f120138;

    public static int sys_button_ok = 0x7f120139;

    public static int sys_button_recently_files = 0x7f12013a;

    public static int sys_button_search = 0x7f12013b;

    public static int sys_menu_settings = 0x7f12013c;

    public static int sys_name = 0x7f12013d;

    public static int sys_no_match = 0x7f12013e;

    public static int sys_share_title = 0x7f12013f;

    public static int sys_url_wxiwei = 0x7f120140;

    public static int title = 0x7f120141;

    public static int to_read_and_edit_documents_on_device = 0x7f120142;

    public static int txt_files = 0x7f120143;

    public static int word_files = 0x7f120145;

    public static int word_to_pdf = 0x7f120146;

    public static int wp_toolsbar_print_mode = 0x7f120147;

    public static int wp_toolsbar_switch_view = 0x7f120148;
  }

  public static final class style {
    private style() {}

    public static int AppBottomSheetDialogTheme = 0x7f130009;

    public static int AppModalStyle = 0x7f13000a;

    public static int AppTheme_Launcher = 0x7f13000b;

    public static int Base_Theme_AllDocumentsReader = 0x7f13004c;

    public static int NoBackgroundShadowBottomNavigationView = 0x7f130134;

    public static int RelativeDialog = 0x7f130143;

    public static int Theme_AllDocumentReader = 0x7f13020d;

    public static int Theme_AllDocumentsReader = 0x7f13020e;

    public static int title_background_drawable_horizontal = 0x7f13045b;

    public static int title_background_drawable_vertical = 0x7f13045c;

    public static int title_background_horizontal = 0x7f13045d;

    public static int title_background_vertical = 0x7f13045e;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] SlideOneSideView = { 0x7f04022b, 0x7f040399, 0x7f040484 };

    public static int SlideOneSideView_icon_a = 0;

    public static int SlideOneSideView_reverse_a = 1;

    public static int SlideOneSideView_threshold_a = 2;

    public static int[] SwipeToAnswerView = { 0x7f040223, 0x7f040397, 0x7f040483 };

    public static int SwipeToAnswerView_icon = 0;

    public static int SwipeToAnswerView_reverse = 1;

    public static int SwipeToAnswerView_threshold = 2;

    public static int[] TemplateView = { 0x7f04020a };

    public static int TemplateView_gnt_template_type = 0;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;

    public static int file_provider_paths = 0x7f150002;
  }
}
