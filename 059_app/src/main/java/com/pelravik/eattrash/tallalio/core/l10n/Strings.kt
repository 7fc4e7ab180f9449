package com.pelravik.eattrash.tallalio.core.l10n

/**
 * The texts the screens show, one property each.
 */
interface Strings {
    val actionAddNew: String
    val actionAddReaction: String
    val actionClear: String
    val actionDownload: String
    val actionFilter: String
    val actionGoBack: String
    val actionInsertInlineImage: String
    val actionInsertLink: String
    val actionOpenOptions: String
    val actionOpenSideMenu: String
    val actionReply: String
    val actionSearch: String
    val actionShare: String
    val actionSubmit: String
    val announcementsTitle: String
    val buttonClose: String
    val buttonConfirm: String
    val buttonLogin: String
    val buttonSave: String
    val changeNodeDialogTitle: String
    val contentScaleTitle: String
    val createReportCommentPlaceholder: String
    val editProfileItemBio: String
    val editProfileItemDisplayName: String
    val editProfileSectionFlags: String
    val editProfileSectionImages: String
    val editProfileSectionPersonal: String
    val editProfileTitle: String
    val exempliGratia: String
    val fieldNodeName: String
    val fieldPassword: String
    val fieldUsername: String
    val formatBold: String
    val formatItalic: String
    val formatMonospace: String
    val formatStrikethrough: String
    val formatUnderlined: String
    val galleryTitle: String
    val itemOther: String
    val loginMethodBasic: String
    val messageEmptyList: String
    val messageNoPublicTimeline: String
    val moreInfo: String
    val nodeInfoSectionRules: String
    val nodeInfoTitle: String
    val pickFromGalleryDialogTitle: String
    val sectionTitleInbox: String
    val settingsAboutAcknowledgements: String
    val settingsAboutReportIssue: String
    val settingsHeaderGeneral: String
    val settingsItemBlockedAndMuted: String
    val settingsTitle: String
    val threadTitle: String
    val unpublishedTitle: String
    val userFeedbackCommentPlaceholder: String
    val userFeedbackFieldComment: String
    val userFeedbackFieldEmail: String
    val sectionTitleHome: String
    val sectionTitleExplore: String
    val sectionTitleProfile: String
    val bookmarksTitle: String
    val circlesTitle: String
    val directMessagesTitle: String
    val followRequestsTitle: String
    val followedHashtagsTitle: String
    val messageNotAvailableYet: String
    val messageMissingField: String
    val messageInvalidCredentials: String
    val messageGenericError: String
    val loginOpenUrlHint: String
    val loginIntroMessage: String
    val actionSwitchAccount: String
    val actionAddAccount: String
    val actionLogout: String
    val userEntries: String
    val userFollowers: String
    val userFollowing: String

    // Issue 7: timeline types and an entry's actions.
    val timelineHome: String
    val timelineLocal: String
    val timelineFederated: String
    val actionFavorite: String
    val actionReblog: String
    val actionBookmark: String

    // Inbox, follow requests and direct messages (issue 10)
    val actionAccept: String
    val actionReject: String
    val fieldRecipient: String
    val fieldMessage: String
    val inboxLoginMessage: String
    val notificationTypeMention: String
    val notificationTypeReblog: String
    val notificationTypeFavourite: String
    val notificationTypeFollow: String
    val notificationTypeFollowRequest: String
    val notificationTypePoll: String
    val notificationTypeStatus: String
    val notificationTypeUpdate: String
}
