package com.jalbenex.core;

public final class R {

    public static final class styleable {

        public static int[] ActionButton = {
                2130969431, 2130970263
        };
        public static int ActionButton_icon = 0;
        public static int ActionButton_title = 1;

        public static int[] AdView = {
                2130968936, 2130969057, 2130969058, 2130969059,
                2130969060, 2130969061, 2130969062, 2130969155,
                2130970210, 2130970263, 2130970322
        };
        public static int AdView_closeButtonVisible = 0;
        public static int AdView_cornerImage = 1;
        public static int AdView_cornerImageHeight = 2;
        public static int AdView_cornerImageRotation = 3;
        public static int AdView_cornerImageTranslationX = 4;
        public static int AdView_cornerImageTranslationY = 5;
        public static int AdView_cornerImageWidth = 6;
        public static int AdView_description = 7;
        public static int AdView_textColorLight = 8;
        public static int AdView_title = 9;
        public static int AdView_type = 10;

        public static int[] AdWithArrowView = {
                2130968674
        };
        public static int AdWithArrowView_awav_type = 0;

        public static int[] AutoFadeLayout = {
                2130969315, 2130969318, 2130969442
        };
        public static int AutoFadeLayout_fadeInDuration = 0;
        public static int AutoFadeLayout_fadeOutDuration = 1;
        public static int AutoFadeLayout_idleDuration = 2;

        public static int[] AutoScrollRecyclerView = {
                2130968659, 2130968660, 2130968661
        };
        public static int AutoScrollRecyclerView_autoScrollInterval = 0;
        public static int AutoScrollRecyclerView_autoScrollOffset = 1;
        public static int AutoScrollRecyclerView_autoScrollStopOnTouch = 2;

        public static int[] BackgroundSystemView = {
                2130968624, 2130970084
        };
        public static int BackgroundSystemView_addGrayOverlay = 0;
        public static int BackgroundSystemView_startOffset = 1;

        public static int[] BlockView = {
                2130968728, 2130968729, 2130968735, 2130968736,
                2130969151, 2130969155, 2130969256, 2130969263,
                2130969395, 2130969431, 2130969436, 2130969438,
                2130969447, 2130969736, 2130969811, 2130969895,
                2130969896, 2130969977, 2130969978, 2130970106,
                2130970119, 2130970120, 2130970130, 2130970263,
                2130970293, 2130970294
        };
        public static int BlockView_blockEnabled = 0;
        public static int BlockView_blockStyle = 1;
        public static int BlockView_bottomDividerHeight = 2;
        public static int BlockView_bottomDividerVisible = 3;
        public static int BlockView_delegateClickToSwitch = 4;
        public static int BlockView_description = 5;
        public static int BlockView_endIcon = 6;
        public static int BlockView_endIconSize = 7;
        public static int BlockView_headerEndAction = 8;
        public static int BlockView_icon = 9;
        public static int BlockView_iconSize = 10;
        public static int BlockView_iconTint = 11;
        public static int BlockView_imageBelowTitle = 12;
        public static int BlockView_menuButtonVisible = 13;
        public static int BlockView_noHeader = 14;
        public static int BlockView_previewButton0 = 15;
        public static int BlockView_previewButton1 = 16;
        public static int BlockView_separatorHorizontalMargin = 17;
        public static int BlockView_separatorVerticalMargin = 18;
        public static int BlockView_subtitle = 19;
        public static int BlockView_switchCenter = 20;
        public static int BlockView_switchChecked = 21;
        public static int BlockView_switchVisible = 22;
        public static int BlockView_title = 23;
        public static int BlockView_topDividerHeight = 24;
        public static int BlockView_topDividerVisible = 25;

        public static int[] CalloutView = {
                2130968781, 2130968782, 2130968783, 2130968784,
                2130968785, 2130968786, 2130968787, 2130968788,
                2130968789, 2130968790, 2130968791
        };
        public static int CalloutView_callout_background = 0;
        public static int CalloutView_callout_color = 1;
        public static int CalloutView_callout_fee = 2;
        public static int CalloutView_callout_fee_style = 3;
        public static int CalloutView_callout_img = 4;
        public static int CalloutView_callout_style = 5;
        public static int CalloutView_callout_text = 6;
        public static int CalloutView_callout_text_gravity = 7;
        public static int CalloutView_callout_upgrade = 8;
        public static int CalloutView_callout_upgrade_background = 9;
        public static int CalloutView_callout_upgrade_color = 10;

        public static int[] CardDetailsLayout = {
                2130969482
        };
        public static int CardDetailsLayout_isSensitiveDataVisibleByDefault = 0;

        public static int[] CheckboxFormView = {
                2130968885, 2130968886, 2130968887, 2130968888
        };
        public static int CheckboxFormView_checkbox_background = 0;
        public static int CheckboxFormView_checkbox_clickable = 1;
        public static int CheckboxFormView_checkbox_text = 2;
        public static int CheckboxFormView_checkbox_text_style = 3;

        public static int[] CircleLoading = {
                2130968642, 2130969467, 2130969469, 2130969827,
                2130969828
        };
        public static int CircleLoading_animationDuration = 0;
        public static int CircleLoading_innerAlpha = 1;
        public static int CircleLoading_innerColor = 2;
        public static int CircleLoading_outerAlpha = 3;
        public static int CircleLoading_outerColor = 4;

        public static int[] CustomForm = {
                16843296, 16843364, 16844118, 2130969118,
                2130969119, 2130969126, 2130969127, 2130969128,
                2130969129, 2130969130, 2130969131, 2130969132,
                2130969133, 2130969134, 2130969135, 2130969622
        };

        public static int CustomForm_android_autofillHints = 2;
        public static int CustomForm_android_imeOptions = 1;
        public static int CustomForm_android_inputType = 0;
        public static int CustomForm_customFormCompact = 3;
        public static int CustomForm_customFormEndClickableDrawable = 4;
        public static int CustomForm_customformInputStyle = 5;
        public static int CustomForm_customformcountrypicker = 6;
        public static int CustomForm_customformcurrencyleft = 7;
        public static int CustomForm_customformdrawableright = 8;
        public static int CustomForm_customformeditable = 9;
        public static int CustomForm_customforminfos = 10;
        public static int CustomForm_customforminfosmaxlines = 11;
        public static int CustomForm_customforminputhint = 12;
        public static int CustomForm_customformnotitle = 13;
        public static int CustomForm_customformtitle = 14;
        public static int CustomForm_limit = 15;

        public static int[] CustomProgressButton = {
                2130968771, 2130968772, 2130968776, 2130968777,
                2130968778
        };
        public static int CustomProgressButton_buttonProgressDrawable = 0;
        public static int CustomProgressButton_buttonProgressText = 1;
        public static int CustomProgressButton_buttonSubText = 2;
        public static int CustomProgressButton_buttonText = 3;
        public static int CustomProgressButton_buttonTextColor = 4;

        public static int[] CustomScrollView = {
                2130969627
        };
        public static int CustomScrollView_linkedFAP = 0;

        public static int[] DayButton = {
                2130969155, 2130970263
        };
        public static int DayButton_description = 0;
        public static int DayButton_title = 1;

        public static int[] FadingTextView = {
                2130970230, 2130970259
        };
        public static int FadingTextView_texts = 0;
        public static int FadingTextView_timeout = 1;

        public static int[] FlatButton = {
                2130970263
        };
        public static int FlatButton_title = 0;

        public static int[] FloatingActionPayment = {
                2130969319, 2130970222, 2130970228
        };
        public static int FloatingActionPayment_fapStyle = 0;
        public static int FloatingActionPayment_textLeft = 1;
        public static int FloatingActionPayment_textRight = 2;

        public static int[] HeaderBackgroundConstraintLayout = {
                2130969391, 2130969392, 2130969393, 2130969394,
                2130969399, 2130969400, 2130969402, 2130969403,
                2130969405, 2130969468, 2130969627, 2130969954
        };
        public static int HeaderBackgroundConstraintLayout_headerBackgroundColor = 0;
        public static int HeaderBackgroundConstraintLayout_headerBackgroundDrawable = 1;
        public static int HeaderBackgroundConstraintLayout_headerDescription = 2;
        public static int HeaderBackgroundConstraintLayout_headerDescriptionColor = 3;
        public static int HeaderBackgroundConstraintLayout_headerSubDescriptionColor = 4;
        public static int HeaderBackgroundConstraintLayout_headerTitle = 5;
        public static int HeaderBackgroundConstraintLayout_headerTitleColor = 6;
        public static int HeaderBackgroundConstraintLayout_headerTitleDisappearByAlpha = 7;
        public static int HeaderBackgroundConstraintLayout_headerTransparentStatusBar = 8;
        public static int HeaderBackgroundConstraintLayout_innerBackgroundColor = 9;
        public static int HeaderBackgroundConstraintLayout_linkedFAP = 10;
        public static int HeaderBackgroundConstraintLayout_scrollable = 11;

        public static int[] HeaderConstraintLayout = {
                2130968675, 2130968686, 2130968687, 2130968688,
                2130969137, 2130969393, 2130969397, 2130969400,
                2130969401, 2130969403, 2130969404, 2130969417,
                2130969468, 2130969627, 2130969825, 2130969898,
                2130969901, 2130969954, 2130970271
        };
        public static int[] HeaderConstraintLayout_Layout = {
                2130969824, 2130969826
        };

        public static int HeaderConstraintLayout_Layout_outOfAll = 0;
        public static int HeaderConstraintLayout_Layout_outOfScroll = 1;
        public static int HeaderConstraintLayout_backButtonEnabled = 0;
        public static int HeaderConstraintLayout_backgroundSystem = 1;
        public static int HeaderConstraintLayout_backgroundSystemGradientColor = 2;
        public static int HeaderConstraintLayout_backgroundSystemStartOffset = 3;
        public static int HeaderConstraintLayout_darkMode = 4;
        public static int HeaderConstraintLayout_headerDescription = 5;
        public static int HeaderConstraintLayout_headerPaddingBottom = 6;
        public static int HeaderConstraintLayout_headerTitle = 7;
        public static int HeaderConstraintLayout_headerTitleAndImageDisappearByAlpha = 8;
        public static int HeaderConstraintLayout_headerTitleDisappearByAlpha = 9;
        public static int HeaderConstraintLayout_headerTitleMaxLines = 10;
        public static int HeaderConstraintLayout_hideTitle = 11;
        public static int HeaderConstraintLayout_innerBackgroundColor = 12;
        public static int HeaderConstraintLayout_linkedFAP = 13;
        public static int HeaderConstraintLayout_outOfAllContainerBehindEverything = 14;
        public static int HeaderConstraintLayout_progressBarColor = 15;
        public static int HeaderConstraintLayout_progressContainerVisible = 16;
        public static int HeaderConstraintLayout_scrollable = 17;
        public static int HeaderConstraintLayout_titleMarginTop = 18;

        public static int[] HeaderCustomConstraintLayout = {
                2130969121, 2130969393, 2130969400, 2130969403,
                2130969468, 2130969627, 2130969954
        };
        public static int HeaderCustomConstraintLayout_customLayoutId = 0;
        public static int HeaderCustomConstraintLayout_headerDescription = 1;
        public static int HeaderCustomConstraintLayout_headerTitle = 2;
        public static int HeaderCustomConstraintLayout_headerTitleDisappearByAlpha = 3;
        public static int HeaderCustomConstraintLayout_innerBackgroundColor = 4;
        public static int HeaderCustomConstraintLayout_linkedFAP = 5;
        public static int HeaderCustomConstraintLayout_scrollable = 6;

        public static int[] HeaderFadeConstraintLayout = {
                2130968879, 2130969316, 2130969317, 2130970288
        };
        public static int HeaderFadeConstraintLayout_centerTitle = 0;
        public static int HeaderFadeConstraintLayout_fadeLayoutId = 1;
        public static int HeaderFadeConstraintLayout_fadeOffsetPercent = 2;
        public static int HeaderFadeConstraintLayout_toolbarTitle = 3;

        public static int[] HeaderRecyclerConstraintLayout = {
                2130968675, 2130968686, 2130968687, 2130968688,
                2130969137, 2130969393, 2130969397, 2130969400,
                2130969403, 2130969404, 2130969417, 2130969468,
                2130969925, 2130969926, 2130969927
        };
        public static int HeaderRecyclerConstraintLayout_backButtonEnabled = 0;
        public static int HeaderRecyclerConstraintLayout_backgroundSystem = 1;
        public static int HeaderRecyclerConstraintLayout_backgroundSystemGradientColor = 2;
        public static int HeaderRecyclerConstraintLayout_backgroundSystemStartOffset = 3;
        public static int HeaderRecyclerConstraintLayout_darkMode = 4;
        public static int HeaderRecyclerConstraintLayout_headerDescription = 5;
        public static int HeaderRecyclerConstraintLayout_headerPaddingBottom = 6;
        public static int HeaderRecyclerConstraintLayout_headerTitle = 7;
        public static int HeaderRecyclerConstraintLayout_headerTitleDisappearByAlpha = 8;
        public static int HeaderRecyclerConstraintLayout_headerTitleMaxLines = 9;
        public static int HeaderRecyclerConstraintLayout_hideTitle = 10;
        public static int HeaderRecyclerConstraintLayout_innerBackgroundColor = 11;
        public static int HeaderRecyclerConstraintLayout_recyclerMarginBottom = 12;
        public static int HeaderRecyclerConstraintLayout_recyclerMarginTop = 13;
        public static int HeaderRecyclerConstraintLayout_recyclerPaddingHorizontal = 14;

        public static int[] InputDigitsForm = {
                2130969738, 2130969814
        };
        public static int InputDigitsForm_messageError = 0;
        public static int InputDigitsForm_numberDigits = 1;

        public static int[] InvestAssetDataCell = {
                2130968652, 2130968653
        };
        public static int InvestAssetDataCell_assetDataTitle = 0;
        public static int InvestAssetDataCell_assetDataType = 1;

        public static int[] KycHeaderLayout = {
                2130969155, 2130969398, 2130969431, 2130970263
        };
        public static int KycHeaderLayout_description = 0;
        public static int KycHeaderLayout_headerStyle = 1;
        public static int KycHeaderLayout_icon = 2;
        public static int KycHeaderLayout_title = 3;

        public static int[] LydiaTabPagerLayout = {
                2130969840, 2130969841, 2130970117, 2130970346
        };
        public static int LydiaTabPagerLayout_pagerMarginTop = 0;
        public static int LydiaTabPagerLayout_pagerWrapHeight = 1;
        public static int LydiaTabPagerLayout_swipeEnabled = 2;
        public static int LydiaTabPagerLayout_viewPagerMatchParent = 3;

        public static int[] MemberAvatarView = {
                2130968625, 2130968671, 2130968672, 2130968673
        };
        public static int MemberAvatarView_addMemberEnabled = 0;
        public static int MemberAvatarView_avatarMaxCount = 1;
        public static int MemberAvatarView_avatarPictureBorderWidth = 2;
        public static int MemberAvatarView_avatarPictureSize = 3;

        public static int[] NestedScrollableHost = {
                2130969845
        };
        public static int NestedScrollableHost_parentScrollEnabled = 0;

        public static int[] OverlayInputHoleView = {
                2130969470, 2130969480, 2130969946
        };
        public static int OverlayInputHoleView_inputId = 0;
        public static int OverlayInputHoleView_isRound = 1;
        public static int OverlayInputHoleView_roundedRadius = 2;

        public static int[] OverlayScanHoleView = {
                2130969407, 2130969425, 2130969473, 2130970021
        };
        public static int OverlayScanHoleView_helpText = 0;
        public static int OverlayScanHoleView_holeRatio = 1;
        public static int OverlayScanHoleView_isCircleHole = 2;
        public static int OverlayScanHoleView_showMiddleDashLine = 3;

        public static int[] PaymentSourceLayout = {
                2130968662, 2130968945, 2130969157, 2130969163,
                2130969164, 2130969165, 2130969166, 2130969167,
                2130969168, 2130969169, 2130969170, 2130969172,
                2130969173, 2130969472, 2130969474, 2130969479,
                2130969799, 2130969892, 2130969929, 2130970051
        };
        public static int PaymentSourceLayout_autoSelectPaymentSource = 0;
        public static int PaymentSourceLayout_closeKeyboard = 1;
        public static int PaymentSourceLayout_designType = 2;
        public static int PaymentSourceLayout_displayAddSubAccount = 3;
        public static int PaymentSourceLayout_displayBankAccount = 4;
        public static int PaymentSourceLayout_displayCreditAd = 5;
        public static int PaymentSourceLayout_displayCreditCards = 6;
        public static int PaymentSourceLayout_displayCreditLine = 7;
        public static int PaymentSourceLayout_displayLoading = 8;
        public static int PaymentSourceLayout_displayLydiaCard = 9;
        public static int PaymentSourceLayout_displayMainLydiaAccountOnly = 10;
        public static int PaymentSourceLayout_displayPaymentSourceBalance = 11;
        public static int PaymentSourceLayout_displayRemuneratedSavingAccount = 12;
        public static int PaymentSourceLayout_isAccountDestinationSelector = 13;
        public static int PaymentSourceLayout_isEcommerce = 14;
        public static int PaymentSourceLayout_isReceiveTransactionRequest = 15;
        public static int PaymentSourceLayout_multiSelect = 16;
        public static int PaymentSourceLayout_preselectAllAccounts = 17;
        public static int PaymentSourceLayout_refreshPaymentSource = 18;
        public static int PaymentSourceLayout_sourceTitle = 19;

        public static int[] PinCodeWidget = {
                2130969158
        };
        public static int PinCodeWidget_designTypePinCode = 0;

        public static int[] ReadMoreTextView = {
                2130969918, 2130969919, 2130969920, 2130969921
        };
        public static int ReadMoreTextView_readLessText = 0;
        public static int ReadMoreTextView_readMoreColor = 1;
        public static int ReadMoreTextView_readMoreMaxLine = 2;
        public static int ReadMoreTextView_readMoreText = 3;

        public static int[] RewardEnablePaymentSourceView = {
                2130968864
        };
        public static int RewardEnablePaymentSourceView_cardType = 0;

        public static int[] RoundedArrowButton = {
                16842964, 2130969452, 2130969453
        };
        public static int RoundedArrowButton_android_background = 0;
        public static int RoundedArrowButton_imageRotation = 1;
        public static int RoundedArrowButton_imageTint = 2;

        public static int[] SwitchRadioFormView = {
                2130970123, 2130970124, 2130970125, 2130970126, 2130970127
        };
        public static int SwitchRadioFormView_switchRadioFormViewInfos = 0;
        public static int SwitchRadioFormView_switchRadioFormViewLeftText = 1;
        public static int SwitchRadioFormView_switchRadioFormViewMaxLines = 2;
        public static int SwitchRadioFormView_switchRadioFormViewRightText = 3;
        public static int SwitchRadioFormView_switchRadioFormViewTitle = 4;

        public static int[] SwitchRadioView = {
                2130969022, 2130969616, 2130969617, 2130969618,
                2130969939, 2130969940, 2130969941
        };
        public static int SwitchRadioView_compactMode = 0;
        public static int SwitchRadioView_leftPromoBannerText = 1;
        public static int SwitchRadioView_leftPromoBannerVisible = 2;
        public static int SwitchRadioView_leftTitle = 3;
        public static int SwitchRadioView_rightPromoBannerText = 4;
        public static int SwitchRadioView_rightPromoBannerVisible = 5;
        public static int SwitchRadioView_rightTitle = 6;

        public static int[] TipsView = {
                2130969005, 2130969155, 2130969251, 2130970263
        };
        public static int TipsView_colorStyle = 0;
        public static int TipsView_description = 1;
        public static int TipsView_emoji = 2;
        public static int TipsView_title = 3;
    }

    public static final class xml {
        public static int lydia_appwidget_info = 2132213767;
        public static int provider_paths = 2132213770;
    }
}
