package com.zennetec.zawaji.yawemzifafi;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131034145;

    public static int colorAccent = 2131034164;

    public static int colorPrimary = 2131034165;

    public static int colorPrimaryDark = 2131034166;

    public static int divider_color = 2131034220;

    public static int header_background = 2131034225;

    public static int menu_icon_tint = 2131034827;

    public static int menu_text_color = 2131034828;

    public static int white = 2131034909;

    private color() {}
  }

  public static final class dimen {
    public static int navigation_bar_height = 2131100430;

    public static int status_bar_height = 2131100446;

    private dimen() {}
  }

  public static final class drawable {
    public static int arrow_back = 2131165306;

    public static int dev = 2131165341;

    public static int ic_last_read = 2131165354;

    public static int ic_menu = 2131165358;

    public static int ic_star_filled = 2131165365;

    public static int ic_star_outline = 2131165366;

    public static int info = 2131165368;

    public static int menu_item_background = 2131165390;

    public static int more = 2131165391;

    public static int privacy = 2131165445;

    public static int review = 2131165446;

    public static int round_border = 2131165447;

    public static int share = 2131165448;

    private drawable() {}
  }

  public static final class font {
    public static int cairovariable = 2131230720;

    private font() {}
  }

  public static final class id {
    public static int about = 2131296270;

    public static int adView = 2131296325;

    public static int back = 2131296342;

    public static int bookmark_button = 2131296348;

    public static int bookmarks = 2131296349;

    public static int bookmarks_recyclerView = 2131296350;

    public static int desWebView = 2131296399;

    public static int divider = 2131296412;

    public static int group_actions = 2131296458;

    public static int group_info = 2131296460;

    public static int imageView = 2131296476;

    public static int last_read = 2131296486;

    public static int layout_drawer = 2131296488;

    public static int menu = 2131296524;

    public static int more = 2131296534;

    public static int navigationView = 2131296560;

    public static int privacy = 2131296616;

    public static int progressBar = 2131296617;

    public static int rate = 2131296621;

    public static int share = 2131296655;

    public static int textView = 2131296710;

    public static int textView2 = 2131296711;

    public static int title = 2131296722;

    public static int title_layout_recyclerView = 2131296724;

    public static int title_layout_txt = 2131296725;

    public static int toolbar = 2131296728;

    private id() {}
  }

  public static final class layout {
    public static int activity_bookmarks = 2131492892;

    public static int description_activity = 2131492897;

    public static int header = 2131492913;

    public static int main_activity = 2131492921;

    public static int menu_divider = 2131492936;

    public static int splashscreen_activity = 2131492989;

    public static int title_layout = 2131492991;

    private layout() {}
  }

  public static final class menu {
    public static int main = 2131623936;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    private mipmap() {}
  }

  public static final class string {
    public static int appID = 2131886108;

    public static int app_name = 2131886109;

    public static int banner_ads = 2131886111;

    public static int default_web_client_id = 2131886148;

    public static int gcm_defaultSenderId = 2131886158;

    public static int google_api_key = 2131886159;

    public static int google_app_id = 2131886160;

    public static int google_crash_reporting_api_key = 2131886161;

    public static int google_storage_bucket = 2131886162;

    public static int interstitial_ads = 2131886165;

    public static int project_id = 2131886295;

    public static int textview = 2131886310;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131951627;

    private style() {}
  }
}
