/*
 * Gathers view ID constants in two blocks. The first block holds int literals, each named by the
 * hex form of its own value. The second block holds named fields that are described further down.
 * The class has no methods or state, and callers read either kind of constant as a plain int. The
 * literals are static final ints, so Java copies them into the classes that use them, and a
 * changed literal reaches those classes only after they are recompiled.
 */
package app.res;

import com.quavivik.services.consumer.R;

public final class ViewIds
{
    /**
     * Worked example of the naming rule: 0x7f0a0000 is 2131361792, and 0x0538 is 1336, so
     * view_7f0a0538 holds 2131363128. A new literal should keep its suffix equal to its value in
     * hex so the two can be checked against each other.
     */
    public static final int view_7f0a0538 = 2131363128;
    public static final int view_7f0a08e0 = 2131364064;
    /**
     * Up to the 0x004b entry, each row interleaves three ascending runs. This run starts at
     * 0x101f, which gives 2131361792 plus 4127, or 2131365919.
     */
    public static final int view_7f0a101f = 2131365919;
    public static final int view_7f0a053c = 2131363132;
    public static final int view_7f0a08e5 = 2131364069;
    public static final int view_7f0a103c = 2131365948;
    public static final int view_7f0a053f = 2131363135;
    public static final int view_7f0a0933 = 2131364147;
    public static final int view_7f0a104e = 2131365966;
    public static final int view_7f0a054f = 2131363151;
    public static final int view_7f0a0937 = 2131364151;
    public static final int view_7f0a104f = 2131365967;
    public static final int view_7f0a05f9 = 2131363321;
    public static final int view_7f0a0938 = 2131364152;
    public static final int view_7f0a105c = 2131365980;
    public static final int view_7f0a0632 = 2131363378;
    public static final int view_7f0a0b3d = 2131364669;
    public static final int view_7f0a106b = 2131365995;
    public static final int view_7f0a0633 = 2131363379;
    public static final int view_7f0a0bb7 = 2131364791;
    public static final int view_7f0a1079 = 2131366009;
    public static final int view_7f0a0636 = 2131363382;
    public static final int view_7f0a0bc2 = 2131364802;
    public static final int view_7f0a107a = 2131366010;
    public static final int view_7f0a0637 = 2131363383;
    public static final int view_7f0a0bcf = 2131364815;
    public static final int view_7f0a107c = 2131366012;
    public static final int view_7f0a0638 = 2131363384;
    public static final int view_7f0a0bd3 = 2131364819;
    public static final int view_7f0a107d = 2131366013;
    public static final int view_7f0a079e = 2131363742;
    public static final int view_7f0a0bdc = 2131364828;
    public static final int view_7f0a1082 = 2131366018;
    public static final int view_7f0a07cb = 2131363787;
    public static final int view_7f0a0bfa = 2131364858;
    public static final int view_7f0a1085 = 2131366021;
    public static final int view_7f0a07d0 = 2131363792;
    public static final int view_7f0a0c24 = 2131364900;
    public static final int view_7f0a108e = 2131366030;
    public static final int view_7f0a07d1 = 2131363793;
    public static final int view_7f0a0c38 = 2131364920;
    public static final int view_7f0a108f = 2131366031;
    public static final int view_7f0a07e7 = 2131363815;
    public static final int view_7f0a0c39 = 2131364921;
    public static final int view_7f0a1090 = 2131366032;
    public static final int view_7f0a07ee = 2131363822;
    public static final int view_7f0a0c67 = 2131364967;
    public static final int view_7f0a1096 = 2131366038;
    public static final int view_7f0a07fd = 2131363837;
    public static final int view_7f0a0c80 = 2131364992;
    public static final int view_7f0a1097 = 2131366039;
    public static final int view_7f0a0805 = 2131363845;
    public static final int view_7f0a0c85 = 2131364997;
    public static final int view_7f0a10c3 = 2131366083;
    public static final int view_7f0a081c = 2131363868;
    public static final int view_7f0a0cb5 = 2131365045;
    public static final int view_7f0a10c4 = 2131366084;
    public static final int view_7f0a0825 = 2131363877;
    public static final int view_7f0a0cb6 = 2131365046;
    public static final int view_7f0a10da = 2131366106;
    public static final int view_7f0a0827 = 2131363879;
    public static final int view_7f0a0cf4 = 2131365108;
    public static final int view_7f0a10e7 = 2131366119;
    public static final int view_7f0a0839 = 2131363897;
    public static final int view_7f0a0cf7 = 2131365111;
    public static final int view_7f0a10fd = 2131366141;
    public static final int view_7f0a083b = 2131363899;
    public static final int view_7f0a0cf9 = 2131365113;
    public static final int view_7f0a10ff = 2131366143;
    public static final int view_7f0a0848 = 2131363912;
    public static final int view_7f0a0d02 = 2131365122;
    public static final int view_7f0a1100 = 2131366144;
    public static final int view_7f0a0858 = 2131363928;
    public static final int view_7f0a0d03 = 2131365123;
    public static final int view_7f0a1105 = 2131366149;
    public static final int view_7f0a0859 = 2131363929;
    public static final int view_7f0a0d04 = 2131365124;
    public static final int view_7f0a1107 = 2131366151;
    /**
     * This is the smallest literal in the class: 0x004b is 75, so the value is 2131361792 plus 75,
     * which gives 2131361867. From here each row interleaves four runs instead of three.
     */
    public static final int view_7f0a004b = 2131361867;
    public static final int view_7f0a085a = 2131363930;
    public static final int view_7f0a0d20 = 2131365152;
    public static final int view_7f0a1108 = 2131366152;
    public static final int view_7f0a010b = 2131362059;
    public static final int view_7f0a085b = 2131363931;
    public static final int view_7f0a0d38 = 2131365176;
    public static final int view_7f0a110e = 2131366158;
    public static final int view_7f0a010e = 2131362062;
    public static final int view_7f0a086c = 2131363948;
    public static final int view_7f0a0d39 = 2131365177;
    public static final int view_7f0a1110 = 2131366160;
    public static final int view_7f0a0157 = 2131362135;
    public static final int view_7f0a0889 = 2131363977;
    public static final int view_7f0a0d43 = 2131365187;
    public static final int view_7f0a1111 = 2131366161;
    public static final int view_7f0a0185 = 2131362181;
    public static final int view_7f0a088e = 2131363982;
    public static final int view_7f0a0d44 = 2131365188;
    public static final int view_7f0a1112 = 2131366162;
    public static final int view_7f0a0186 = 2131362182;
    public static final int view_7f0a088f = 2131363983;
    public static final int view_7f0a0d6f = 2131365231;
    public static final int view_7f0a1115 = 2131366165;
    public static final int view_7f0a0187 = 2131362183;
    public static final int view_7f0a0899 = 2131363993;
    public static final int view_7f0a0d8e = 2131365262;
    public static final int view_7f0a1116 = 2131366166;
    public static final int view_7f0a0188 = 2131362184;
    public static final int view_7f0a08ac = 2131364012;
    public static final int view_7f0a0dbe = 2131365310;
    /**
     * A fourth run begins at 0x1678, which gives 2131361792 plus 5752, or 2131367544. No literal
     * falls in the wide span between the 0x11xx entries and this one.
     */
    public static final int view_7f0a1678 = 2131367544;
    public static final int view_7f0a0189 = 2131362185;
    public static final int view_7f0a08ae = 2131364014;
    public static final int view_7f0a0dfe = 2131365374;
    public static final int view_7f0a1679 = 2131367545;
    public static final int view_7f0a018a = 2131362186;
    public static final int view_7f0a08af = 2131364015;
    public static final int view_7f0a0dff = 2131365375;
    public static final int view_7f0a167a = 2131367546;
    public static final int view_7f0a01a6 = 2131362214;
    public static final int view_7f0a08b2 = 2131364018;
    public static final int view_7f0a0e00 = 2131365376;
    public static final int view_7f0a167c = 2131367548;
    public static final int view_7f0a01fc = 2131362300;
    public static final int view_7f0a08b3 = 2131364019;
    public static final int view_7f0a0e02 = 2131365378;
    public static final int view_7f0a167d = 2131367549;
    public static final int view_7f0a0272 = 2131362418;
    public static final int view_7f0a08b4 = 2131364020;
    public static final int view_7f0a0e03 = 2131365379;
    public static final int view_7f0a167f = 2131367551;
    public static final int view_7f0a0276 = 2131362422;
    public static final int view_7f0a08b5 = 2131364021;
    public static final int view_7f0a0e07 = 2131365383;
    public static final int view_7f0a1681 = 2131367553;
    public static final int view_7f0a042e = 2131362862;
    public static final int view_7f0a08b6 = 2131364022;
    public static final int view_7f0a0e16 = 2131365398;
    public static final int view_7f0a1682 = 2131367554;
    public static final int view_7f0a0431 = 2131362865;
    public static final int view_7f0a08b7 = 2131364023;
    public static final int view_7f0a0ed6 = 2131365590;
    public static final int view_7f0a1683 = 2131367555;
    public static final int view_7f0a0433 = 2131362867;
    public static final int view_7f0a08b8 = 2131364024;
    public static final int view_7f0a0ed7 = 2131365591;
    public static final int view_7f0a1684 = 2131367556;
    public static final int view_7f0a0434 = 2131362868;
    public static final int view_7f0a08b9 = 2131364025;
    public static final int view_7f0a0f7c = 2131365756;
    /**
     * This is the largest literal: 0x16ad is 5805, which gives 2131367597. Every literal therefore
     * lies between 2131361867 and 2131367597, and all of them share the 0x7f0a prefix.
     */
    public static final int view_7f0a16ad = 2131367597;
    public static final int view_7f0a0436 = 2131362870;
    /**
     * The 0x16xx run has ended, so from here the rows go back to three interleaved runs.
     */
    public static final int view_7f0a08bd = 2131364029;
    public static final int view_7f0a0f7f = 2131365759;
    public static final int view_7f0a0487 = 2131362951;
    public static final int view_7f0a08c0 = 2131364032;
    public static final int view_7f0a0fe2 = 2131365858;
    public static final int view_7f0a0491 = 2131362961;
    public static final int view_7f0a08c3 = 2131364035;
    public static final int view_7f0a0fee = 2131365870;
    public static final int view_7f0a04a7 = 2131362983;
    public static final int view_7f0a08c4 = 2131364036;
    public static final int view_7f0a0ffa = 2131365882;
    public static final int view_7f0a04a9 = 2131362985;
    public static final int view_7f0a08d4 = 2131364052;
    public static final int view_7f0a100c = 2131365900;
    public static final int view_7f0a04aa = 2131362986;
    public static final int view_7f0a08d7 = 2131364055;
    public static final int view_7f0a1012 = 2131365906;
    public static final int view_7f0a04ab = 2131362987;
    public static final int view_7f0a08de = 2131364062;
    public static final int view_7f0a101c = 2131365916;
    public static final int view_7f0a04e1 = 2131363041;
    public static final int view_7f0a08df = 2131364063;
    /**
     * The last literal, view_7f0a101e (2131365918), is one below view_7f0a101f near the top of the
     * class. Entries that are neighbours in value can be far apart in the file.
     */
    public static final int view_7f0a101e = 2131365918;

    /**
     * Unlike the constants above, these are named for the views that the app.ui.binding2 classes
     * look up, and each takes its value from R.id.
     */
    public static final int actionButton = R.id.actionButton;
    /**
     * Each field in this block has the same name as the R.id field it reads. If that R.id field is
     * renamed or removed, the matching line here no longer compiles, which points straight at the
     * stale name. These names carry no hex number, so their values cannot be checked against the
     * name the way the literal block can.
     */
    public static final int avatarFrameView = R.id.avatarFrameView;
    public static final int avatarImage = R.id.avatarImage;
    public static final int badgeImage = R.id.badgeImage;
    /**
     * This block is sorted alphabetically, ignoring case; for example, secondaryText comes before
     * secondBarrier. A new name belongs in its sorted place, which also makes a duplicate field
     * easy to spot before the compiler rejects it.
     */
    public static final int barrier = R.id.barrier;
    public static final int bodyPanel = R.id.bodyPanel;
    public static final int bottomBarrier = R.id.bottomBarrier;
    public static final int button = R.id.button;
    public static final int buttonRowButton = R.id.buttonRowButton;
    public static final int buttonRowDivider = R.id.buttonRowDivider;
    public static final int buttonRowTitle = R.id.buttonRowTitle;
    public static final int buttonRowValue = R.id.buttonRowValue;
    public static final int captionText = R.id.captionText;
    public static final int centerLayout = R.id.centerLayout;
    /**
     * channelCover and channelCoverView are two separate fields, and each reads its own R.id
     * entry. A caller must pick one by its exact name.
     */
    public static final int channelCover = R.id.channelCover;
    public static final int channelCoverView = R.id.channelCoverView;
    public static final int channelSubtitle = R.id.channelSubtitle;
    public static final int channelTitle = R.id.channelTitle;
    public static final int checkBox = R.id.checkBox;
    public static final int checkIcon = R.id.checkIcon;
    public static final int container = R.id.container;
    public static final int contentLayout = R.id.contentLayout;
    public static final int contentPanel = R.id.contentPanel;
    public static final int cornerView = R.id.cornerView;
    public static final int countText = R.id.countText;
    public static final int coverView = R.id.coverView;
    public static final int dateText = R.id.dateText;
    public static final int detailText = R.id.detailText;
    /**
     * divider and dividerView are distinct fields, each bound to its own R.id entry, so one cannot
     * be used in place of the other.
     */
    public static final int divider = R.id.divider;
    public static final int dividerView = R.id.dividerView;
    /**
     * emojiReactionList and emojiReactionListView are separate constants, as are reactionList and
     * reactionListView further down. Each pair reads two different R.id fields.
     */
    public static final int emojiReactionList = R.id.emojiReactionList;
    public static final int emojiReactionListView = R.id.emojiReactionListView;
    public static final int endBarrier = R.id.endBarrier;
    public static final int eventImageView = R.id.eventImageView;
    public static final int fileIcon = R.id.fileIcon;
    public static final int fileImageView = R.id.fileImageView;
    public static final int fileNameText = R.id.fileNameText;
    /**
     * firstBarrier is one of the nine fields named barrier or ending in Barrier. Each of the nine
     * is a separate constant read from its own R.id entry.
     */
    public static final int firstBarrier = R.id.firstBarrier;
    public static final int firstImage = R.id.firstImage;
    public static final int footerBarrier = R.id.footerBarrier;
    public static final int freezeMessageTextView = R.id.freezeMessageTextView;
    public static final int guideline = R.id.guideline;
    public static final int headerActionButton = R.id.headerActionButton;
    public static final int headerBarrier = R.id.headerBarrier;
    public static final int headerCloseButton = R.id.headerCloseButton;
    public static final int headerDivider = R.id.headerDivider;
    public static final int headerFooter = R.id.headerFooter;
    public static final int headerSubtitle = R.id.headerSubtitle;
    public static final int headerTitle = R.id.headerTitle;
    public static final int icon = R.id.icon;
    /**
     * iconFirst, iconSecond and iconThird use word ordinals, while settingsDivider1 to 3 use
     * digits. The suffix style is part of each name and must be matched exactly when looking a
     * field up.
     */
    public static final int iconFirst = R.id.iconFirst;
    public static final int iconImage = R.id.iconImage;
    public static final int iconSecond = R.id.iconSecond;
    public static final int iconThird = R.id.iconThird;
    public static final int iconView = R.id.iconView;
    public static final int imageView = R.id.imageView;
    public static final int innerContainer = R.id.innerContainer;
    public static final int itemImageView = R.id.itemImageView;
    public static final int itemText = R.id.itemText;
    public static final int labelText = R.id.labelText;
    public static final int leanView = R.id.leanView;
    public static final int leftLayout = R.id.leftLayout;
    public static final int line = R.id.line;
    public static final int listCoverView = R.id.listCoverView;
    public static final int listDivider = R.id.listDivider;
    public static final int listFirstText = R.id.listFirstText;
    public static final int listSecondText = R.id.listSecondText;
    public static final int listSeparator = R.id.listSeparator;
    public static final int listThirdText = R.id.listThirdText;
    public static final int mentionSelectLayer = R.id.mentionSelectLayer;
    public static final int messageContainerLayout = R.id.messageContainerLayout;
    public static final int messageImageView = R.id.messageImageView;
    public static final int messageInputLayer = R.id.messageInputLayer;
    public static final int messageInputLayout = R.id.messageInputLayout;
    public static final int messageInputView = R.id.messageInputView;
    public static final int messageLayout = R.id.messageLayout;
    public static final int messageProgressIcon = R.id.messageProgressIcon;
    public static final int messageProgressView = R.id.messageProgressView;
    public static final int messageRecyclerView = R.id.messageRecyclerView;
    /**
     * messageStatus and messageStatusView are distinct fields, as are messageProgressIcon and
     * messageProgressView just above.
     */
    public static final int messageStatus = R.id.messageStatus;
    public static final int messageStatusView = R.id.messageStatusView;
    public static final int messageText = R.id.messageText;
    public static final int messageView = R.id.messageView;
    public static final int nameText = R.id.nameText;
    public static final int nicknameText = R.id.nicknameText;
    public static final int ogtagView = R.id.ogtagView;
    public static final int operatorText = R.id.operatorText;
    public static final int overlayIcon = R.id.overlayIcon;
    public static final int previewImage = R.id.previewImage;
    public static final int primaryImage = R.id.primaryImage;
    public static final int primaryText = R.id.primaryText;
    public static final int profileImage = R.id.profileImage;
    public static final int profileOnly = R.id.profileOnly;
    public static final int profileView = R.id.profileView;
    public static final int profileWithOperator = R.id.profileWithOperator;
    public static final int progressFrameTwo = R.id.progressFrameTwo;
    public static final int progressIconOne = R.id.progressIconOne;
    public static final int progressIconTwo = R.id.progressIconTwo;
    public static final int progressLabel = R.id.progressLabel;
    public static final int progressLeftContainer = R.id.progressLeftContainer;
    public static final int progressRightContainer = R.id.progressRightContainer;
    public static final int progressText = R.id.progressText;
    public static final int progressView = R.id.progressView;
    /**
     * quotedMessage, quotedMessageView and quotedRoundCornerView are three separate fields, each
     * reading its own R.id entry.
     */
    public static final int quotedMessage = R.id.quotedMessage;
    public static final int quotedMessageView = R.id.quotedMessageView;
    public static final int quotedRoundCornerView = R.id.quotedRoundCornerView;
    public static final int reactionList = R.id.reactionList;
    public static final int reactionListView = R.id.reactionListView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int replyImageView = R.id.replyImageView;
    public static final int replyTextView = R.id.replyTextView;
    public static final int rightLayout = R.id.rightLayout;
    public static final int roundCornerContainer = R.id.roundCornerContainer;
    public static final int roundCornerFrame = R.id.roundCornerFrame;
    /**
     * roundCornerIconOne to roundCornerIconFour appear in the order Four, One, Three, Two because
     * the block follows spelling, not the number in the name.
     */
    public static final int roundCornerIconFour = R.id.roundCornerIconFour;
    public static final int roundCornerIconOne = R.id.roundCornerIconOne;
    public static final int roundCornerIconThree = R.id.roundCornerIconThree;
    public static final int roundCornerIconTwo = R.id.roundCornerIconTwo;
    public static final int roundCornerSubtitle = R.id.roundCornerSubtitle;
    public static final int roundCornerTime = R.id.roundCornerTime;
    public static final int roundCornerTitle = R.id.roundCornerTitle;
    public static final int roundCornerView = R.id.roundCornerView;
    public static final int scrollContentLayout = R.id.scrollContentLayout;
    public static final int scrollCoverView = R.id.scrollCoverView;
    public static final int scrollFirstText = R.id.scrollFirstText;
    public static final int scrollSecondText = R.id.scrollSecondText;
    public static final int scrollThirdText = R.id.scrollThirdText;
    public static final int secondaryImage = R.id.secondaryImage;
    public static final int secondaryText = R.id.secondaryText;
    public static final int secondBarrier = R.id.secondBarrier;
    public static final int secondImage = R.id.secondImage;
    public static final int separator = R.id.separator;
    public static final int settingsCheckboxFirst = R.id.settingsCheckboxFirst;
    public static final int settingsCheckboxSecond = R.id.settingsCheckboxSecond;
    /**
     * settingsDivider1 to settingsDivider3 end in digits, unlike settingsRowOne to
     * settingsRowThree a few lines below, which use words.
     */
    public static final int settingsDivider1 = R.id.settingsDivider1;
    public static final int settingsDivider2 = R.id.settingsDivider2;
    public static final int settingsDivider3 = R.id.settingsDivider3;
    public static final int settingsHint = R.id.settingsHint;
    public static final int settingsLayoutFirst = R.id.settingsLayoutFirst;
    /**
     * settingsRowThree comes before settingsRowTwo for the same reason: the order follows
     * spelling.
     */
    public static final int settingsRowOne = R.id.settingsRowOne;
    public static final int settingsRowThree = R.id.settingsRowThree;
    public static final int settingsRowTwo = R.id.settingsRowTwo;
    public static final int settingsSubtitle = R.id.settingsSubtitle;
    public static final int settingsValue = R.id.settingsValue;
    public static final int statusView = R.id.statusView;
    public static final int subtitleText = R.id.subtitleText;
    public static final int switchContainer = R.id.switchContainer;
    public static final int switchIconEnd = R.id.switchIconEnd;
    public static final int switchIconStart = R.id.switchIconStart;
    public static final int switchSubtitle = R.id.switchSubtitle;
    public static final int tabContainer = R.id.tabContainer;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tertiaryText = R.id.tertiaryText;
    /**
     * thumbnail, thumbnailContainer, thumbnailImage and thumbnailView are four separate fields
     * that share a prefix, so each must be chosen by its full name.
     */
    public static final int thumbnail = R.id.thumbnail;
    public static final int thumbnailContainer = R.id.thumbnailContainer;
    public static final int thumbnailImage = R.id.thumbnailImage;
    public static final int thumbnailView = R.id.thumbnailView;
    public static final int timeBarrier = R.id.timeBarrier;
    public static final int timeText = R.id.timeText;
    public static final int timeView = R.id.timeView;
    public static final int titleText = R.id.titleText;
    public static final int titleView = R.id.titleView;
    public static final int toggle = R.id.toggle;
    public static final int topBarrier = R.id.topBarrier;
    public static final int topicText = R.id.topicText;
    public static final int unfreezeOperationLayout = R.id.unfreezeOperationLayout;
    public static final int unfreezeTextView = R.id.unfreezeTextView;
    public static final int userCountHint = R.id.userCountHint;
    /**
     * This is the last field. Only a name that sorts after viewPager belongs below it; any other
     * new name goes in its sorted place above.
     */
    public static final int viewPager = R.id.viewPager;
}
