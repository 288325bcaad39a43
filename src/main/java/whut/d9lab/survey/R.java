package whut.d9lab.survey;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040002;
        public static final int lightblue=0x7f040001;
        public static final int lightwhite=0x7f040000;
        public static final int orange=0x7f040005;
        public static final int red=0x7f040004;
        public static final int white=0x7f040003;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int avatar=0x7f020000;
        public static final int back=0x7f020001;
        public static final int back_green=0x7f020002;
        public static final int bcklogin=0x7f020003;
        public static final int bcktext=0x7f020004;
        public static final int bg_body_main=0x7f020005;
        public static final int bg_bt_login=0x7f020006;
        public static final int bg_item_main=0x7f020007;
        public static final int bg_left_main=0x7f020008;
        public static final int bg_login=0x7f020009;
        public static final int bg_personal=0x7f02000a;
        public static final int bg_right_main=0x7f02000b;
        public static final int bg_text_bg=0x7f02000c;
        public static final int buttonbck=0x7f02000d;
        public static final int cha=0x7f02000e;
        public static final int check=0x7f02000f;
        public static final int checkno=0x7f020010;
        public static final int checkselector=0x7f020011;
        public static final int collect=0x7f020012;
        public static final int commit=0x7f020013;
        public static final int diao=0x7f020014;
        public static final int divider=0x7f020015;
        public static final int editbck=0x7f020016;
        public static final int fa=0x7f020017;
        public static final int fabu=0x7f020018;
        public static final int ic_launcher=0x7f020019;
        public static final int icon=0x7f02001a;
        public static final int idicon=0x7f02001b;
        public static final int img_paper=0x7f02001c;
        public static final int img_paper1=0x7f02001d;
        public static final int img_paper2=0x7f02001e;
        public static final int img_relationship=0x7f02001f;
        public static final int img_setting=0x7f020020;
        public static final int jpush_ic_richpush_actionbar_back=0x7f020021;
        public static final int jpush_ic_richpush_actionbar_divider=0x7f020022;
        public static final int jpush_richpush_btn_selector=0x7f020023;
        public static final int jpush_richpush_progressbar=0x7f020024;
        public static final int juan=0x7f020025;
        public static final int logo=0x7f020026;
        public static final int logo134=0x7f020027;
        public static final int logo396=0x7f020028;
        public static final int logo512=0x7f020029;
        public static final int logo_blue=0x7f02002a;
        public static final int mbg_button=0x7f02002b;
        public static final int mbg_edittext=0x7f02002c;
        public static final int next=0x7f02002d;
        public static final int orange=0x7f02002e;
        public static final int password_login=0x7f02002f;
        public static final int personal=0x7f020030;
        public static final int personal66=0x7f020031;
        public static final int personalnormal=0x7f020032;
        public static final int personalnormal66=0x7f020033;
        public static final int personalold=0x7f020034;
        public static final int personaloldnormal=0x7f020035;
        public static final int pic_login=0x7f020036;
        public static final int pswicon=0x7f020037;
        public static final int rabbit=0x7f020038;
        public static final int survey=0x7f020039;
        public static final int survey66=0x7f02003a;
        public static final int surveynormal=0x7f02003b;
        public static final int surveynormal66=0x7f02003c;
        public static final int tiaokuanicon=0x7f02003d;
        public static final int user_login=0x7f02003e;
        public static final int wen=0x7f02003f;
    }
    public static final class id {
        public static final int MyListItem=0x7f090072;
        public static final int aboutUsRl=0x7f090049;
        public static final int aboutUsTv1=0x7f090001;
        public static final int aboutUsTv2=0x7f090002;
        public static final int action_settings=0x7f0900bd;
        public static final int actionbarLayoutId=0x7f090057;
        public static final int after_before=0x7f09003e;
        public static final int answerEtEssay=0x7f090041;
        public static final int answereightBtnS8=0x7f0900ad;
        public static final int answereightBtnS9=0x7f0900b7;
        public static final int answereightcb=0x7f09006f;
        public static final int answereightrl=0x7f09006e;
        public static final int answerfiveBtnS5=0x7f090092;
        public static final int answerfiveBtnS6=0x7f090099;
        public static final int answerfiveBtnS7=0x7f0900a1;
        public static final int answerfiveBtnS8=0x7f0900aa;
        public static final int answerfiveBtnS9=0x7f0900b4;
        public static final int answerfivecb=0x7f090069;
        public static final int answerfiverl=0x7f090068;
        public static final int answerfourBtnS4=0x7f09008b;
        public static final int answerfourBtnS5=0x7f090091;
        public static final int answerfourBtnS6=0x7f090098;
        public static final int answerfourBtnS7=0x7f0900a0;
        public static final int answerfourBtnS8=0x7f0900a9;
        public static final int answerfourBtnS9=0x7f0900b3;
        public static final int answerfourcb=0x7f090067;
        public static final int answerfourrl=0x7f090066;
        public static final int answerll=0x7f09005f;
        public static final int answernineBtnS9=0x7f0900b8;
        public static final int answerninecb=0x7f090071;
        public static final int answerninerl=0x7f090070;
        public static final int answeroneBtnS2=0x7f09007f;
        public static final int answeroneBtnS3=0x7f090083;
        public static final int answeroneBtnS4=0x7f090088;
        public static final int answeroneBtnS5=0x7f09008e;
        public static final int answeroneBtnS6=0x7f090095;
        public static final int answeroneBtnS7=0x7f09009d;
        public static final int answeroneBtnS8=0x7f0900a6;
        public static final int answeroneBtnS9=0x7f0900b0;
        public static final int answeronecb=0x7f090061;
        public static final int answeronerl=0x7f090060;
        public static final int answerradioGroupS2=0x7f09007e;
        public static final int answerradioGroupS3=0x7f090082;
        public static final int answerradioGroupS4=0x7f090087;
        public static final int answerradioGroupS5=0x7f09008d;
        public static final int answerradioGroupS6=0x7f090094;
        public static final int answerradioGroupS7=0x7f09009c;
        public static final int answerradioGroupS8=0x7f0900a5;
        public static final int answerradioGroupS9=0x7f0900af;
        public static final int answersevenBtnS7=0x7f0900a3;
        public static final int answersevenBtnS8=0x7f0900ac;
        public static final int answersevenBtnS9=0x7f0900b6;
        public static final int answersevencb=0x7f09006d;
        public static final int answersevenrl=0x7f09006c;
        public static final int answersixBtnS6=0x7f09009a;
        public static final int answersixBtnS7=0x7f0900a2;
        public static final int answersixBtnS8=0x7f0900ab;
        public static final int answersixBtnS9=0x7f0900b5;
        public static final int answersixcb=0x7f09006b;
        public static final int answersixrl=0x7f09006a;
        public static final int answerthreeBtnS3=0x7f090085;
        public static final int answerthreeBtnS4=0x7f09008a;
        public static final int answerthreeBtnS5=0x7f090090;
        public static final int answerthreeBtnS6=0x7f090097;
        public static final int answerthreeBtnS7=0x7f09009f;
        public static final int answerthreeBtnS8=0x7f0900a8;
        public static final int answerthreeBtnS9=0x7f0900b2;
        public static final int answerthreecb=0x7f090065;
        public static final int answerthreerl=0x7f090064;
        public static final int answertwoBtnS2=0x7f090080;
        public static final int answertwoBtnS3=0x7f090084;
        public static final int answertwoBtnS4=0x7f090089;
        public static final int answertwoBtnS5=0x7f09008f;
        public static final int answertwoBtnS6=0x7f090096;
        public static final int answertwoBtnS7=0x7f09009e;
        public static final int answertwoBtnS8=0x7f0900a7;
        public static final int answertwoBtnS9=0x7f0900b1;
        public static final int answertwocb=0x7f090063;
        public static final int answertworl=0x7f090062;
        public static final int arrow=0x7f090076;
        public static final int autoLoginCb=0x7f090013;
        public static final int backPersonalDetailEditImg=0x7f09002f;
        public static final int backPersonalDetailEditTv=0x7f090030;
        public static final int before_after_img=0x7f09003d;
        public static final int cancelPersonalDetailBt=0x7f090037;
        public static final int cancelRegisterTv=0x7f090038;
        public static final int changePwBt=0x7f090009;
        public static final int changePwRl=0x7f09004a;
        public static final int chooseImgPersonalDetailBt=0x7f090036;
        public static final int connecttitleTv=0x7f090054;
        public static final int content=0x7f090015;
        public static final int description=0x7f090078;
        public static final int discribepersonaltv=0x7f090046;
        public static final int employeeIdTv=0x7f090074;
        public static final int employeeLv=0x7f090021;
        public static final int employeeTv=0x7f090073;
        public static final int fullWebView=0x7f09005d;
        public static final int headImgPersonal=0x7f090043;
        public static final int headImgPersonalDetail=0x7f090024;
        public static final int headImgPersonalDetailEditImg=0x7f090033;
        public static final int headImgPersonalDetailLl=0x7f090034;
        public static final int headImgPersonalDetailRl=0x7f090032;
        public static final int headNextPersonalDetail=0x7f090023;
        public static final int headPersonalDetailRl=0x7f090022;
        public static final int idEt=0x7f09000e;
        public static final int idImg=0x7f09000d;
        public static final int idRl=0x7f09000c;
        public static final int imgRichpushBtnBack=0x7f090059;
        public static final int imgView=0x7f09005a;
        public static final int introductionNextPersonalDetail=0x7f09002c;
        public static final int introductionPersonalDetailRl=0x7f09002b;
        public static final int introductionTvPersonalDetail=0x7f09002d;
        public static final int iv_bottom_line=0x7f090050;
        public static final int linearLayout1=0x7f09004d;
        public static final int listview=0x7f09003a;
        public static final int listviewdone=0x7f09003c;
        public static final int loginBtn=0x7f090014;
        public static final int loginRl=0x7f09000b;
        public static final int myDepartmentRl=0x7f09001c;
        public static final int myDepartmentTv=0x7f09001d;
        public static final int myRelativeRl=0x7f09001e;
        public static final int myRelativeTv1=0x7f09001f;
        public static final int myRelativeTv2=0x7f090020;
        public static final int myRoleRl=0x7f09001a;
        public static final int myRoleTv=0x7f09001b;
        public static final int nameNextPersonalDetail=0x7f090026;
        public static final int namePersonalDetailRl=0x7f090025;
        public static final int nameTvPersonalDetail=0x7f090027;
        public static final int namepersonaltv=0x7f090044;
        public static final int new2PwEt=0x7f090008;
        public static final int newPwEt=0x7f090006;
        public static final int now2Pwtv=0x7f090007;
        public static final int nowPwtv=0x7f090005;
        public static final int oldPwEt=0x7f090004;
        public static final int oldPwtv=0x7f090003;
        public static final int personalFragmentBtn=0x7f090019;
        public static final int personalFragmentRl=0x7f090018;
        public static final int personalMessageLl=0x7f090042;
        public static final int pictureRl=0x7f09000a;
        public static final int popLayoutId=0x7f090055;
        public static final int positionNextPersonalDetail=0x7f090029;
        public static final int positionPersonalDetailRl=0x7f090028;
        public static final int positionTvPersonalDetail=0x7f09002a;
        public static final int process_bar=0x7f090077;
        public static final int pswEt=0x7f090011;
        public static final int pswImg=0x7f090010;
        public static final int pswRl=0x7f09000f;
        public static final int pull_to_refresh_head=0x7f090075;
        public static final int pushPrograssBar=0x7f09005c;
        public static final int questionTvEssay=0x7f090040;
        public static final int questiontv=0x7f09005e;
        public static final int questiontvS2=0x7f09007d;
        public static final int questiontvS3=0x7f090081;
        public static final int questiontvS4=0x7f090086;
        public static final int questiontvS5=0x7f09008c;
        public static final int questiontvS6=0x7f090093;
        public static final int questiontvS7=0x7f09009b;
        public static final int questiontvS8=0x7f0900a4;
        public static final int questiontvS9=0x7f0900ae;
        public static final int refreshable_view=0x7f090052;
        public static final int registerTv=0x7f09007b;
        public static final int regiterBt=0x7f090039;
        public static final int relationshipPersonalDetailRl=0x7f090047;
        public static final int relationshipTv=0x7f090048;
        public static final int rememberPwCb=0x7f090012;
        public static final int reviseDialogEd=0x7f09007c;
        public static final int rlRichpushTitleBar=0x7f090058;
        public static final int rolepersonaltv=0x7f090045;
        public static final int surveyFragmentBtn=0x7f090017;
        public static final int surveyFragmentRl=0x7f090016;
        public static final int surveyItemImg=0x7f0900b9;
        public static final int surveyItemIsdone=0x7f0900bc;
        public static final int surveyItemNameTv=0x7f0900ba;
        public static final int surveyItemTimeTv=0x7f0900bb;
        public static final int surveyLv=0x7f090053;
        public static final int takeImgPersonalDetailBt=0x7f090035;
        public static final int textBeforeOrAfterQuestionTv=0x7f09003f;
        public static final int titleBarDetailEditRl=0x7f09002e;
        public static final int titlePersonalDetailEditTv=0x7f090031;
        public static final int title_bar=0x7f090000;
        public static final int tvRichpushTitle=0x7f09005b;
        public static final int tv_tab_1=0x7f09004e;
        public static final int tv_tab_2=0x7f09004f;
        public static final int unLoginRl=0x7f09004b;
        public static final int unloginTv=0x7f09004c;
        public static final int updateBtn=0x7f09003b;
        public static final int updated_at=0x7f090079;
        public static final int vPager=0x7f090051;
        public static final int wowelltv=0x7f09007a;
        public static final int wvPopwin=0x7f090056;
    }
    public static final class layout {
        public static final int activity_aboutus=0x7f030000;
        public static final int activity_changepsw=0x7f030001;
        public static final int activity_login=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_myrelative=0x7f030004;
        public static final int activity_personaldetail=0x7f030005;
        public static final int activity_personaldetailedit=0x7f030006;
        public static final int activity_register=0x7f030007;
        public static final int activity_surveydetail=0x7f030008;
        public static final int activity_surveydonedetail=0x7f030009;
        public static final int activity_welcome=0x7f03000a;
        public static final int before_after=0x7f03000b;
        public static final int essay_qeustion=0x7f03000c;
        public static final int fragment_personal=0x7f03000d;
        public static final int fragment_survey=0x7f03000e;
        public static final int fragment_survey_done=0x7f03000f;
        public static final int fragment_suvey_notdone=0x7f030010;
        public static final int item_dialog=0x7f030011;
        public static final int jpush_popwin_layout=0x7f030012;
        public static final int jpush_webview_layout=0x7f030013;
        public static final int multi4=0x7f030014;
        public static final int multi5=0x7f030015;
        public static final int multi6=0x7f030016;
        public static final int multi7=0x7f030017;
        public static final int multi8=0x7f030018;
        public static final int multi9=0x7f030019;
        public static final int my_listitem=0x7f03001a;
        public static final int pull_to_refresh=0x7f03001b;
        public static final int register_dialog=0x7f03001c;
        public static final int reviseitem_dialog=0x7f03001d;
        public static final int single2=0x7f03001e;
        public static final int single3=0x7f03001f;
        public static final int single4=0x7f030020;
        public static final int single5=0x7f030021;
        public static final int single6=0x7f030022;
        public static final int single7=0x7f030023;
        public static final int single8=0x7f030024;
        public static final int single9=0x7f030025;
        public static final int survey_item_layout=0x7f030026;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f070002;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
        public static final int not_updated_yet=0x7f070006;
        public static final int pull_to_refresh=0x7f070003;
        public static final int refreshing=0x7f070005;
        public static final int release_to_refresh=0x7f070004;
        public static final int time_error=0x7f070009;
        public static final int tv1=0x7f07000a;
        public static final int tv2=0x7f07000b;
        public static final int updated_at=0x7f070007;
        public static final int updated_just_now=0x7f070008;
    }
    public static final class style {

        /**
        Base application theme, dependent on API level. This theme is replaced
        by AppBaseTheme from res/values-vXX/styles.xml on newer devices.
    
        Theme customizations available in newer API levels can go in
        res/values-vXX/styles.xml, while customizations related to
        backward-compatibility can go here.
    
            Base application theme for API 11+. This theme completely replaces
            AppBaseTheme from res/values/styles.xml on API 11+ devices.
    
        API 11 theme customizations can go here.

            Base application theme for API 14+. This theme completely replaces
            AppBaseTheme from BOTH res/values/styles.xml and
            res/values-v11/styles.xml on API 14+ devices.
    
        API 14 theme customizations can go here.
         */
        public static final int AppBaseTheme=0x7f060001;

        /** Application theme.
            All customizations that are NOT specific to a particular API-level can go here.
         */
        public static final int AppTheme=0x7f060002;
        public static final int MyDialogStyle=0x7f060000;
    }
}
