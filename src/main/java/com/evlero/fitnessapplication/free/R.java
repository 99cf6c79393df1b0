package com.evlero.fitnessapplication.free;

public final class R {
    public static final class attr {
        /**  Gif Attributes 
         Source path
         */
        public static final int gif=0x7f010000;
        /**  if true, movie is static
         */
        public static final int paused=0x7f010001;
        public static final int gifMoviewViewStyle=0x7f010002;
    }
    public static final class color {
        public static final int black=0x7f050000;
        public static final int orange=0x7f050001;
        public static final int white=0x7f050002;
        public static final int gray_bg_3=0x7f050003;
        public static final int gray=0x7f050004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int arrow4=0x7f020001;
        public static final int arrow4fliped=0x7f020002;
        public static final int arrow_transparent=0x7f020003;
        public static final int background_1=0x7f020004;
        public static final int big_button=0x7f020005;
        public static final int black=0x7f020006;
        public static final int blurred_girl1=0x7f020007;
        public static final int box1=0x7f020008;
        public static final int button1=0x7f020009;
        public static final int button3=0x7f02000a;
        public static final int button_main_page_down=0x7f02000b;
        public static final int button_main_page_up=0x7f02000c;
        public static final int button_page_bg=0x7f02000d;
        public static final int circle_progress_bar=0x7f02000e;
        public static final int department_a_item=0x7f02000f;
        public static final int header1=0x7f020010;
        public static final int header2=0x7f020011;
        public static final int header3=0x7f020012;
        public static final int hover_button=0x7f020013;
        public static final int hover_button2=0x7f020014;
        public static final int hover_button4=0x7f020015;
        public static final int hover_button5=0x7f020016;
        public static final int hover_button7=0x7f020017;
        public static final int info=0x7f020018;
        public static final int list_item_bg=0x7f020019;
        public static final int list_item_bg_down=0x7f02001a;
        public static final int list_item_bg_up=0x7f02001b;
        public static final int medium_button=0x7f02001c;
        public static final int menu_bar=0x7f02001d;
        public static final int menu_icon=0x7f02001e;
        public static final int menu_vertical=0x7f02001f;
        public static final int r=0x7f020020;
        public static final int relative_main_bg=0x7f020021;
        public static final int sector_a_button=0x7f020022;
        public static final int sector_d_item=0x7f020023;
        public static final int segment=0x7f020024;
        public static final int segment_large=0x7f020025;
        public static final int splash_img=0x7f020026;
        public static final int sub_b_department_item=0x7f020027;
        public static final int sub_c_item_bg=0x7f020028;
        public static final int timer2=0x7f020029;
    }
    public static final class id {
        public static final int top=0x7f0a0000;
        public static final int back=0x7f0a0001;
        public static final int list=0x7f0a0002;
        public static final int titleText=0x7f0a0003;
        public static final int text1=0x7f0a0004;
        public static final int languageTitle=0x7f0a0005;
        public static final int englishFlag=0x7f0a0006;
        public static final int textView1=0x7f0a0007;
        public static final int serbiaFlag=0x7f0a0008;
        public static final int textView2=0x7f0a0009;
        public static final int hungaryFlag=0x7f0a000a;
        public static final int textView3=0x7f0a000b;
        public static final int chinaFlag=0x7f0a000c;
        public static final int TextView01=0x7f0a000d;
        public static final int mainTitle=0x7f0a000e;
        public static final int sectorA=0x7f0a000f;
        public static final int text2=0x7f0a0010;
        public static final int dividerC=0x7f0a0011;
        public static final int departmentA=0x7f0a0012;
        public static final int departmentB=0x7f0a0013;
        public static final int infoButton=0x7f0a0014;
        public static final int listView=0x7f0a0015;
        public static final int openMenu=0x7f0a0016;
        public static final int relativeLayout1=0x7f0a0017;
        public static final int description=0x7f0a0018;
        public static final int progressBar1=0x7f0a0019;
        public static final int button1=0x7f0a001a;
        public static final int button2=0x7f0a001b;
        public static final int relativeLayout2=0x7f0a001c;
        public static final int gif=0x7f0a001d;
        public static final int arrowBtnRight=0x7f0a001e;
        public static final int relativeLayout3=0x7f0a001f;
        public static final int superSetText=0x7f0a0020;
        public static final int arrowBtnLeft=0x7f0a0021;
        public static final int web=0x7f0a0022;
        public static final int iv_welcome_image=0x7f0a0023;
        public static final int name=0x7f0a0024;
        public static final int photo=0x7f0a0025;
        public static final int buy=0x7f0a0026;
        public static final int noThanks=0x7f0a0027;
        public static final int smallText=0x7f0a0028;
        public static final int photo1=0x7f0a0029;
        public static final int name1=0x7f0a002a;
        public static final int smallText1=0x7f0a002b;
        public static final int split=0x7f0a002c;
        public static final int action_settings=0x7f0a002d;
    }
    public static final class layout {
        public static final int activity_department_a=0x7f030000;
        public static final int activity_department_b=0x7f030001;
        public static final int activity_dlast_window=0x7f030002;
        public static final int activity_language=0x7f030003;
        public static final int activity_main=0x7f030004;
        public static final int activity_sector_a=0x7f030005;
        public static final int activity_sector_b=0x7f030006;
        public static final int activity_sector_c=0x7f030007;
        public static final int activity_sector_d=0x7f030008;
        public static final int activity_single_info=0x7f030009;
        public static final int activity_sub_b=0x7f03000a;
        public static final int activity_sub_binfo=0x7f03000b;
        public static final int activity_sub_c=0x7f03000c;
        public static final int activity_sub_cinfo=0x7f03000d;
        public static final int activity_sub_d=0x7f03000e;
        public static final int activity_sub_department_ainfo=0x7f03000f;
        public static final int activity_sub_department_b=0x7f030010;
        public static final int activity_sub_department_binfo=0x7f030011;
        public static final int activity_timer_c_customview=0x7f030012;
        public static final int activity_timer_c_high_res=0x7f030013;
        public static final int activity_timer_c_webview=0x7f030014;
        public static final int activity_welcome=0x7f030015;
        public static final int list_item=0x7f030016;
        public static final int list_item_c=0x7f030017;
        public static final int list_item_department_a=0x7f030018;
        public static final int paid_dialog=0x7f030019;
        public static final int sub_b_list_item=0x7f03001a;
        public static final int sub_c_item=0x7f03001b;
        public static final int sub_department_a=0x7f03001c;
        public static final int sub_department_a_item1=0x7f03001d;
        public static final int sub_department_a_item2_15=0x7f03001e;
        public static final int sub_department_a_item2_20=0x7f03001f;
        public static final int sub_department_a_item2_25=0x7f030020;
        public static final int sub_department_a_item2_28=0x7f030021;
        public static final int sub_department_a_item2_6=0x7f030022;
        public static final int sub_department_a_item2_8=0x7f030023;
        public static final int welcome_alpha=0x7f030024;
    }
    public static final class menu {
        public static final int department_a=0x7f090000;
        public static final int department_b=0x7f090001;
        public static final int dlast_window=0x7f090002;
        public static final int info=0x7f090003;
        public static final int main=0x7f090004;
        public static final int sector_a=0x7f090005;
        public static final int sector_b=0x7f090006;
        public static final int sector_c=0x7f090007;
        public static final int sector_d=0x7f090008;
        public static final int single_info=0x7f090009;
        public static final int sub_cinfo=0x7f09000a;
        public static final int sub_department_ainfo=0x7f09000b;
        public static final int sub_department_b=0x7f09000c;
        public static final int sub_department_binfo=0x7f09000d;
    }
    public static final class raw {
        public static final int fitnessapplication=0x7f040000;
        public static final int whiste=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int action_settings=0x7f070001;
        public static final int plans=0x7f070002;
        public static final int workouts=0x7f070003;
        public static final int exercises=0x7f070004;
        public static final int articles=0x7f070005;
        public static final int beginner=0x7f070006;
        public static final int advanced=0x7f070007;
        public static final int timer=0x7f070008;
        public static final int time=0x7f070009;
        public static final int start=0x7f07000a;
        public static final int cancel=0x7f07000b;
        public static final int mainMenu=0x7f07000c;
        public static final int english=0x7f07000d;
        public static final int hungary=0x7f07000e;
        public static final int serbia=0x7f07000f;
        public static final int china=0x7f070010;
        public static final int lastExercise=0x7f070011;
        public static final int firstExercise=0x7f070012;
        public static final int ok=0x7f070013;
        public static final int wildCard=0x7f070014;
        public static final int segment=0x7f070015;
        public static final int language=0x7f070016;
        public static final int rest=0x7f070017;
        public static final int repeat=0x7f070018;
        public static final int exercise=0x7f070019;
        public static final int noThanks=0x7f07001a;
        public static final int buyText=0x7f07001b;
        public static final int buy=0x7f07001c;
        public static final int attention=0x7f07001d;
    }
    public static final class style {
        /**  
        Base application theme.
    
         */
        public static final int AppBaseTheme=0x7f080000;
        /**  Application theme. 
         */
        public static final int AppTheme=0x7f080001;
        public static final int TopBarStyle=0x7f080002;
        public static final int TitleText=0x7f080003;
        public static final int MenuIcon=0x7f080004;
        public static final int noAnimTheme=0x7f080005;
        public static final int Widget_GifMoviewView=0x7f080006;
    }
    public static final class styleable {
        /**  Custom theme attributes.
         */
        public static final int[] CustomTheme={
            0x7f010002
        };
        /**  Attributes that can be used with a GifMoviewView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #GifMoviewView_gif com.evlero.fitnessapplication.free:gif}</code></td><td>Gif Attributes Source path</td></tr>
           <tr><td><code>{@link #GifMoviewView_paused com.evlero.fitnessapplication.free:paused}</code></td><td> if true, movie is static</td></tr>
           </table>
           @see #GifMoviewView_gif
           @see #GifMoviewView_paused
         */
        public static final int[] GifMoviewView={
            0x7f010000, 0x7f010001
        };
        /**  Source path
           <p>May be a reference to another resource, in the form
           "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
           or a theme attribute in the form
           "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
           
           @attr name com.evlero.fitnessapplication.free:gif
         */
        public static final int GifMoviewView_gif=0;
        /**  if true, movie is static
           <p>May be a boolean value, such as "<code>true</code>" or
           "<code>false</code>",
           or a boolean enum, such as "<code>no</code>" or
           "<code>yes</code>".
           
           @attr name com.evlero.fitnessapplication.free:paused
         */
        public static final int GifMoviewView_paused=1;
        /** Theme attribute holding the default GifMoviewView style.
             */
        public static final int CustomTheme_gifMoviewViewStyle=0x00000000;
    };
}
