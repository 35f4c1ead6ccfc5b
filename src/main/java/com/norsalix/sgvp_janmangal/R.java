package com.norsalix.sgvp_janmangal;

public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_out=0x7f040001;
        public static final int from_middle=0x7f040002;
        public static final int rotate_indefinitely=0x7f040003;
        public static final int to_middle=0x7f040004;
    }
    public static final class array {
        public static final int aarati_title_array=0x7f090000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int about_maintext_size=0x7f060002;
        public static final int about_subtext_size=0x7f060003;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int btn_pause=0x7f020001;
        public static final int btn_play=0x7f020002;
        public static final int facebook=0x7f020003;
        public static final int googleplus=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int ic_oraavo=0x7f020006;
        public static final int ic_pause=0x7f020007;
        public static final int ic_pause_normal=0x7f020008;
        public static final int ic_pause_selected=0x7f020009;
        public static final int ic_play=0x7f02000a;
        public static final int ic_play_normal=0x7f02000b;
        public static final int ic_play_selected=0x7f02000c;
        public static final int ic_simbol=0x7f02000d;
        public static final int ic_stop_normal=0x7f02000e;
        public static final int ic_stop_selected=0x7f02000f;
        public static final int image1=0x7f020010;
        public static final int img_btn_backward=0x7f020011;
        public static final int img_btn_forward=0x7f020012;
        public static final int img_home=0x7f020013;
        public static final int img_home_normal=0x7f020014;
        public static final int img_home_selected=0x7f020015;
        public static final int img_info_normal=0x7f020016;
        public static final int img_next_page=0x7f020017;
        public static final int img_previous_page=0x7f020018;
        public static final int img_swaminarayan=0x7f020019;
        public static final int imgaarti_title_bg=0x7f02001a;
        public static final int imgapplication_bg=0x7f02001b;
        public static final int imgchharodi_gurukual=0x7f02001c;
        public static final int imgmemnagar_gurukul=0x7f02001d;
        public static final int imgtitle_bg=0x7f02001e;
        public static final int style_button=0x7f02001f;
        public static final int twitter2=0x7f020020;
        public static final int youtube=0x7f020021;
    }
    public static final class id {
        public static final int action_settings=0x7f070031;
        public static final int btnNext=0x7f070009;
        public static final int btnPlay=0x7f070018;
        public static final int btnPlay_Pause=0x7f070007;
        public static final int btnPrevious=0x7f070006;
        public static final int btnStop=0x7f070008;
        public static final int btn_home=0x7f070001;
        public static final int btn_home2=0x7f07002f;
        public static final int btn_info=0x7f07000a;
        public static final int btnbackward=0x7f070017;
        public static final int btnforwand=0x7f070019;
        public static final int contactus=0x7f070032;
        public static final int container=0x7f07001a;
        public static final int imageView1=0x7f07002c;
        public static final int img_aarti_title=0x7f07000e;
        public static final int img_aarti_title_icon=0x7f070010;
        public static final int img_aarti_titlename=0x7f070011;
        public static final int img_next_page=0x7f07001c;
        public static final int img_previous_page=0x7f070026;
        public static final int imgfacebook=0x7f070022;
        public static final int imggoogleplus=0x7f070024;
        public static final int imgtwitter=0x7f070023;
        public static final int imgyoutube=0x7f070025;
        public static final int information=0x7f070033;
        public static final int linearLayout1=0x7f070016;
        public static final int linearLayoutSeekbar=0x7f070014;
        public static final int listView1=0x7f07002b;
        public static final int llay_aboutus_page1=0x7f07001b;
        public static final int llay_aboutus_page2=0x7f07002e;
        public static final int llay_splashscreen=0x7f070012;
        public static final int llyaboutpageroot=0x7f07000c;
        public static final int llysubaboutpage=0x7f07000d;
        public static final int lst_aartilist=0x7f07000b;
        public static final int progress=0x7f070015;
        public static final int txt_aarti_description=0x7f070002;
        public static final int txt_aarti_title=0x7f07000f;
        public static final int txt_aartiscreentitle=0x7f070000;
        public static final int txt_title=0x7f070013;
        public static final int txtabout_gurukul_address1=0x7f07001d;
        public static final int txtabout_gurukul_address2=0x7f070027;
        public static final int txtabout_gurukul_email1=0x7f070020;
        public static final int txtabout_gurukul_email2=0x7f07002a;
        public static final int txtabout_gurukul_mo1=0x7f07001f;
        public static final int txtabout_gurukul_mo2=0x7f070029;
        public static final int txtabout_gurukul_phone1=0x7f07001e;
        public static final int txtabout_gurukul_phone2=0x7f070028;
        public static final int txtabout_gurukul_site1=0x7f070021;
        public static final int txtabout_gurukul_site2=0x7f070030;
        public static final int txtcurrent_songposition=0x7f070004;
        public static final int txtcurrentduration=0x7f070003;
        public static final int txttotalduration=0x7f070005;
        public static final int webView1=0x7f07002d;
    }
    public static final class layout {
        public static final int activity_aarti__detail=0x7f030000;
        public static final int activity_contact_us=0x7f030001;
        public static final int activity_contactus2=0x7f030002;
        public static final int activity_home=0x7f030003;
        public static final int activity_main=0x7f030004;
        public static final int cust_list_layout=0x7f030005;
        public static final int webviewurl=0x7f030006;
        public static final int xaboutus=0x7f030007;
    }
    public static final class menu {
        public static final int aarti__detail=0x7f0b0000;
        public static final int contact_us=0x7f0b0001;
        public static final int home=0x7f0b0002;
        public static final int main=0x7f0b0003;
    }
    public static final class raw {
        public static final int a=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f080000;
        public static final int action_settings=0x7f080001;
        public static final int action_info=0x7f080002;
        public static final int action_contactus=0x7f080003;
        public static final int hello_world=0x7f080004;
        public static final int title_activity_home=0x7f080005;
        public static final int aarti_list_title=0x7f080006;
        public static final int title_activity_contact_us=0x7f080007;
        public static final int title_activity_aarti__detail=0x7f080008;
        public static final int about_title=0x7f080009;
        public static final int about_gurukul_title1=0x7f08000a;
        public static final int about_gurukul_address1=0x7f08000b;
        public static final int about_gurukul_phone1=0x7f08000c;
        public static final int about_gurukul_fax1=0x7f08000d;
        public static final int about_gurukul_mo1=0x7f08000e;
        public static final int about_gurukul_email1=0x7f08000f;
        public static final int about_gurukul_site=0x7f080010;
        public static final int about_gurukul_title2=0x7f080011;
        public static final int about_gurukul_address2=0x7f080012;
        public static final int about_gurukul_phone2=0x7f080013;
        public static final int about_gurukul_fax2=0x7f080014;
        public static final int about_gurukul_mo2=0x7f080015;
        public static final int about_gurukul_email2=0x7f080016;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
    }
}
