package com.weltevik.learnkungfu;

/**
 * Holds the integer IDs of the app's style resources, in the form the Android resource compiler
 * writes into an R class. Each value must equal the ID that the packaged resource table gives that
 * style. Editing a number here does not change the table, so a mismatch makes calls such as
 * setTheme or obtainStyledAttributes resolve to a different style, or throw
 * Resources.NotFoundException.
 */
public final class R$style {
        /**
         * These are static final int constants, so javac copies their values into every class that
         * reads them. If one changes here, classes that were not recompiled keep using the old
         * number.
         */
        public static final int Sherlock___TextAppearance_Small = 2131296334;
        public static final int Sherlock___Theme = 2131296338;
        public static final int Sherlock___Theme_DarkActionBar = 2131296340;
        public static final int Sherlock___Theme_Dialog = 2131296341;
        public static final int Sherlock___Theme_Light = 2131296339;
        public static final int Sherlock___Widget_ActionBar = 2131296261;
        public static final int Sherlock___Widget_ActionMode = 2131296282;
        public static final int Sherlock___Widget_ActivityChooserView = 2131296290;
        public static final int Sherlock___Widget_Holo_DropDownItem = 2131296301;
        public static final int Sherlock___Widget_Holo_ListView = 2131296298;
        public static final int Sherlock___Widget_Holo_Spinner = 2131296295;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131296311;
        /**
         * Each ID has the layout 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry index.
         * For example, 2131296349 is 0x7F09005D, which is package 0x7F, type 0x09 and entry 0x5D
         * (93). Every style in this class shares the 0x7F09 prefix, so all values fall between
         * 2131296256 and 2131296394, which is entries 0 to 138. No two fields may share a value.
         */
        public static final int AboutDialog = 2131296349;
        public static final int AndromoAdSubTitleText = 2131296373;
        public static final int AndromoAdSubTitleText_Large = 2131296376;
        public static final int AndromoAdSubTitleText_LargeLand = 2131296379;
        public static final int AndromoAdTitleText = 2131296372;
        public static final int AndromoAdTitleText_Large = 2131296375;
        public static final int AndromoAdTitleText_LargeLand = 2131296378;
        public static final int AndromoAdURLText = 2131296374;
        public static final int AndromoAdURLText_Large = 2131296377;
        public static final int AndromoAdURLText_LargeLand = 2131296380;
        public static final int AndromoBackground = 2131296361;
        public static final int AndromoBackground_List = 2131296362;
        public static final int AndromoBackground_List_Card = 2131296363;
        public static final int AndromoBodyText = 2131296367;
        public static final int AndromoBodyText_List = 2131296384;
        public static final int AndromoBodyText_List_Card = 2131296386;
        public static final int AndromoBodyText_Twitter = 2131296382;
        public static final int AndromoDateText = 2131296368;
        public static final int AndromoDateText_List = 2131296388;
        public static final int AndromoDateText_RSS = 2131296387;
        public static final int AndromoDateText_RSSLarge = 2131296371;
        public static final int AndromoDateText_Twitter = 2131296383;
        public static final int AndromoHeadingLine = 2131296390;
        public static final int AndromoHeadingText = 2131296366;
        public static final int AndromoHeadingText_List = 2131296369;
        public static final int AndromoHeadingText_List_Card = 2131296385;
        public static final int AndromoHeadingText_RSSLarge = 2131296370;
        public static final int AndromoHeadingText_Twitter = 2131296381;
        public static final int AndromoListItem = 2131296364;
        public static final int AndromoListItem_Card = 2131296365;
        public static final int AndromoWebDivider = 2131296389;
        public static final int DashboardItemHeight = 2131296392;
        public static final int DashboardItemHeightLarge = 2131296393;
        public static final int DashboardSubTitleText = 2131296351;
        public static final int DashboardSubTitleText_classic = 2131296352;
        public static final int DashboardTitleText = 2131296350;
        public static final int DashboardTitleText_ButtonGrid = 2131296355;
        public static final int DashboardTitleText_ButtonGrid_NoSubTitle = 2131296356;
        public static final int DashboardTitleText_List = 2131296354;
        public static final int DashboardTitleText_List_NoSubTitle = 2131296353;
        public static final int DialogWindowTitle_Sherlock = 2131296314;
        public static final int DialogWindowTitle_Sherlock_Light = 2131296315;
        public static final int IndeterminateProgress = 2131296394;
        public static final int Styled_TextAppearance_Widget_ActionBar_Title = 2131296360;
        public static final int Styled_actionBarWidgetTheme = 2131296359;
        public static final int TextAppearance_Sherlock_DialogWindowTitle = 2131296332;
        public static final int TextAppearance_Sherlock_Light_DialogWindowTitle = 2131296333;
        public static final int TextAppearance_Sherlock_Light_Small = 2131296336;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131296327;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131296329;
        public static final int TextAppearance_Sherlock_Small = 2131296335;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131296316;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131296319;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131296320;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131296317;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131296318;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131296323;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131296324;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131296321;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131296322;
        public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131296337;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131296331;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131296325;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131296326;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131296328;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131296330;
        /**
         * The compiler assigns entry indexes on every build, so adding or removing a style can
         * shift the IDs of others. Persist a style's name rather than its number if it must
         * survive an app update.
         */
        public static final int Theme_Andromo = 2131296357;
        public static final int Theme_Andromo_Dashboard_000 = 2131296391;
        /**
         * A field name is the style name with its dots turned into underscores, because Java
         * identifiers cannot hold dots. So Theme_Sherlock_Light refers to the style declared as
         * Theme.Sherlock.Light.
         */
        public static final int Theme_Sherlock = 2131296342;
        public static final int Theme_Sherlock_Dialog = 2131296347;
        public static final int Theme_Sherlock_Light = 2131296343;
        public static final int Theme_Sherlock_Light_DarkActionBar = 2131296344;
        public static final int Theme_Sherlock_Light_Dialog = 2131296348;
        public static final int Theme_Sherlock_Light_NoActionBar = 2131296346;
        public static final int Theme_Sherlock_NoActionBar = 2131296345;
        /**
         * Fields are listed by name, not by ID. These four hold entries 0 to 3 even though they
         * appear midway through the class, so the order of declarations carries no meaning.
         */
        public static final int WalletFragmentDefaultButtonTextAppearance = 2131296258;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131296257;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 2131296256;
        public static final int WalletFragmentDefaultStyle = 2131296259;
        public static final int Widget = 2131296260;
        public static final int Widget_Sherlock_ActionBar = 2131296262;
        public static final int Widget_Sherlock_ActionBar_Solid = 2131296263;
        public static final int Widget_Sherlock_ActionBar_TabBar = 2131296270;
        public static final int Widget_Sherlock_ActionBar_TabText = 2131296273;
        public static final int Widget_Sherlock_ActionBar_TabView = 2131296267;
        public static final int Widget_Sherlock_ActionButton = 2131296276;
        public static final int Widget_Sherlock_ActionButton_CloseMode = 2131296278;
        public static final int Widget_Sherlock_ActionButton_Overflow = 2131296280;
        public static final int Widget_Sherlock_ActionMode = 2131296283;
        public static final int Widget_Sherlock_ActivityChooserView = 2131296291;
        public static final int Widget_Sherlock_Button_Small = 2131296293;
        public static final int Widget_Sherlock_DropDownItem_Spinner = 2131296302;
        public static final int Widget_Sherlock_Light_ActionBar = 2131296264;
        public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131296265;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131296266;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131296271;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131296272;
        public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131296274;
        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131296275;
        public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131296268;
        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131296269;
        public static final int Widget_Sherlock_Light_ActionButton = 2131296277;
        public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131296279;
        public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131296281;
        public static final int Widget_Sherlock_Light_ActionMode = 2131296284;
        public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131296285;
        public static final int Widget_Sherlock_Light_ActivityChooserView = 2131296292;
        public static final int Widget_Sherlock_Light_Button_Small = 2131296294;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131296303;
        public static final int Widget_Sherlock_Light_ListPopupWindow = 2131296287;
        public static final int Widget_Sherlock_Light_ListView_DropDown = 2131296300;
        public static final int Widget_Sherlock_Light_PopupMenu = 2131296289;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131296305;
        public static final int Widget_Sherlock_Light_ProgressBar = 2131296307;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131296309;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131296313;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131296297;
        public static final int Widget_Sherlock_ListPopupWindow = 2131296286;
        public static final int Widget_Sherlock_ListView_DropDown = 2131296299;
        public static final int Widget_Sherlock_PopupMenu = 2131296288;
        public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131296304;
        public static final int Widget_Sherlock_ProgressBar = 2131296306;
        public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131296308;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131296312;
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131296296;
        public static final int Widget_Sherlock_TextView_SpinnerItem = 2131296310;
        public static final int Widget_Styled_ActionBar = 2131296358;
    }
