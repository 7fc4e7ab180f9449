// Written by hand where the Metro compiler plugin would generate the graph: it builds every contributed
// Default… class, those marked @SingleIn(AppScope::class) once.
package com.pelravik.eattrash.tallalio.di

import androidx.lifecycle.ViewModel
import com.pelravik.eattrash.tallalio.DesktopRootGraph
import com.pelravik.eattrash.tallalio.core.appearance.repository.DefaultThemeColorRepository
import com.pelravik.eattrash.tallalio.core.appearance.repository.DefaultThemeRepository
import com.pelravik.eattrash.tallalio.core.appearance.repository.ThemeColorRepository
import com.pelravik.eattrash.tallalio.core.appearance.repository.ThemeRepository
import com.pelravik.eattrash.tallalio.core.appearance.theme.BarColorProvider
import com.pelravik.eattrash.tallalio.core.appearance.theme.ColorSchemeProvider
import com.pelravik.eattrash.tallalio.core.appearance.theme.DefaultBarColorProvider
import com.pelravik.eattrash.tallalio.core.appearance.theme.DefaultColorSchemeProvider
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.core.notifications.DefaultNotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.resources.CoreResources
import com.pelravik.eattrash.tallalio.core.resources.DefaultCoreResources
import com.pelravik.eattrash.tallalio.core.utils.di.JvmUtilsModule
import com.pelravik.eattrash.tallalio.core.utils.di.UtilsModule
import com.pelravik.eattrash.tallalio.core.utils.fs.DefaultFileSystemManager
import com.pelravik.eattrash.tallalio.core.utils.fs.FileSystemManager
import com.pelravik.eattrash.tallalio.core.utils.network.DefaultConnectivityProvider
import com.pelravik.eattrash.tallalio.core.api.service.*
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultSearchRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.SearchRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.di.CacheModule
import com.pelravik.eattrash.tallalio.domain.urlhandler.processor.DefaultFetchEntryUseCase
import com.pelravik.eattrash.tallalio.domain.urlhandler.processor.DefaultFetchUserUseCase
import com.pelravik.eattrash.tallalio.domain.urlhandler.processor.FetchEntryUseCase
import com.pelravik.eattrash.tallalio.domain.urlhandler.processor.FetchUserUseCase
import com.pelravik.eattrash.tallalio.navigation.DefaultMainRouter
import com.pelravik.eattrash.tallalio.core.persistence.AppDatabase
import com.pelravik.eattrash.tallalio.core.persistence.JsonFileStore
import com.pelravik.eattrash.tallalio.core.persistence.createAppDatabase
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTimelineRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.TimelineRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTimelineEntryRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.TimelineEntryRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.CirclesRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultCirclesRepository
import com.pelravik.eattrash.tallalio.domain.identity.repository.*
import com.pelravik.eattrash.tallalio.domain.identity.usecase.LoginUseCase
import com.pelravik.eattrash.tallalio.feature.login.legacy.LegacyLoginViewModel
import com.pelravik.eattrash.tallalio.feature.login.oauth.LoginViewModel
import com.pelravik.eattrash.tallalio.feature.login.oauth.LoginViewModelFactory
import com.pelravik.eattrash.tallalio.feature.profile.ProfileViewModel
import com.pelravik.eattrash.tallalio.feature.profile.loginintro.LoginIntroViewModel
import com.pelravik.eattrash.tallalio.feature.profile.myaccount.MyAccountViewModel
import com.pelravik.eattrash.tallalio.feature.profile.switchaccount.SwitchAccountViewModel
import com.pelravik.eattrash.tallalio.feature.thread.ThreadViewModel
import com.pelravik.eattrash.tallalio.feature.timeline.DefaultGetTimelineTypesUseCase
import com.pelravik.eattrash.tallalio.feature.timeline.TimelineViewModel
import com.pelravik.eattrash.tallalio.feature.thread.ThreadViewModelFactory
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultDraftRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultMediaRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultScheduledEntryRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DraftRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.MediaRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.ScheduledEntryRepository
import com.pelravik.eattrash.tallalio.feature.composer.ComposerViewModel
import com.pelravik.eattrash.tallalio.feature.composer.ComposerViewModelFactory
import com.pelravik.eattrash.tallalio.feature.composer.usecase.DefaultPrepareForPreviewUseCase
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedViewModel
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultPhotoAlbumRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.PhotoAlbumRepository
import com.pelravik.eattrash.tallalio.feature.composer.gallerypicker.GalleryPickerViewModel
import java.nio.file.Files
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultFollowedHashtagCache
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTagRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTrendingRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.FollowedHashtagCache
import com.pelravik.eattrash.tallalio.domain.content.repository.TagRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.TrendingRepository
import com.pelravik.eattrash.tallalio.domain.urlhandler.CustomUriHandlerFactory
import com.pelravik.eattrash.tallalio.domain.urlhandler.DefaultCustomUriHandlerFactory
import com.pelravik.eattrash.tallalio.domain.urlhandler.processor.DefaultEntryProcessor
import com.pelravik.eattrash.tallalio.domain.urlhandler.processor.DefaultHashtagProcessor
import com.pelravik.eattrash.tallalio.domain.urlhandler.processor.DefaultUserProcessor
import com.pelravik.eattrash.tallalio.feature.explore.ExploreViewModel
import com.pelravik.eattrash.tallalio.feature.hashtag.followed.FollowedHashtagsViewModel
import com.pelravik.eattrash.tallalio.feature.hashtag.timeline.HashtagViewModel
import com.pelravik.eattrash.tallalio.feature.hashtag.timeline.HashtagViewModelFactory
import com.pelravik.eattrash.tallalio.feaure.search.SearchViewModel
import com.pelravik.eattrash.tallalio.feature.shortcuts.ShortcutsViewModel
import com.pelravik.eattrash.tallalio.feature.shortcuts.timeline.ShortcutTimelineViewModel
import com.pelravik.eattrash.tallalio.feature.shortcuts.timeline.ShortcutTimelineViewModelFactory
import java.nio.file.Path
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.jordond.connectivity.Connectivity
import dev.zacsweers.metrox.viewmodel.MetroViewModelFactory
import dev.zacsweers.metrox.viewmodel.ViewModelAssistedFactory
import kotlin.reflect.KClass
import com.pelravik.eattrash.tallalio.domain.content.pagination.AlbumPhotoPaginationManager
import com.pelravik.eattrash.tallalio.domain.content.pagination.DefaultAlbumPhotoPaginationManager
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultPhotoRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.PhotoRepository
import com.pelravik.eattrash.tallalio.feature.gallery.detail.AlbumDetailViewModel
import com.pelravik.eattrash.tallalio.feature.gallery.detail.AlbumDetailViewModelFactory
import com.pelravik.eattrash.tallalio.feature.gallery.di.galleryModule
import com.pelravik.eattrash.tallalio.feature.gallery.list.GalleryViewModel
import com.pelravik.eattrash.tallalio.feature.imagedetail.ImageDetailViewModel
import com.pelravik.eattrash.tallalio.feature.imagedetail.ImageDetailViewModelFactory
import org.kodein.di.DI
import com.pelravik.eattrash.tallalio.feature.circles.editmembers.CircleMembersViewModel
import com.pelravik.eattrash.tallalio.feature.circles.editmembers.CircleMembersViewModelFactory
import com.pelravik.eattrash.tallalio.feature.circles.list.CirclesViewModel
import com.pelravik.eattrash.tallalio.feature.entrylist.EntryListViewModel
import com.pelravik.eattrash.tallalio.feature.entrylist.EntryListViewModelFactory
import org.kodein.di.bindProvider
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultReportRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultUserRateLimitRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultUserRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.ReportRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.UserRateLimitRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.UserRepository
import com.pelravik.eattrash.tallalio.feature.manageblocks.ManageBlocksViewModel
import com.pelravik.eattrash.tallalio.feature.report.CreateReportViewModel
import com.pelravik.eattrash.tallalio.feature.report.CreateReportViewModelArgs
import com.pelravik.eattrash.tallalio.feature.report.CreateReportViewModelFactory
import com.pelravik.eattrash.tallalio.feature.userlist.UserListViewModel
import com.pelravik.eattrash.tallalio.feature.userlist.Factory as UserListFactory
import com.pelravik.eattrash.tallalio.feature.profile.delete.DeleteAccountViewModel
import com.pelravik.eattrash.tallalio.feature.profile.edit.EditProfileViewModel
import com.pelravik.eattrash.tallalio.feature.userdetail.classic.UserDetailViewModel
import com.pelravik.eattrash.tallalio.feature.userdetail.classic.UserDetailViewModelFactory
import com.pelravik.eattrash.tallalio.feature.userdetail.forum.ForumListViewModel
import com.pelravik.eattrash.tallalio.feature.userdetail.forum.ForumListViewModelFactory
// Announcements, the calendar, node info.
import com.pelravik.eattrash.tallalio.domain.content.repository.AnnouncementRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.AnnouncementsManager
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultAnnouncementRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultAnnouncementsManager
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultEmojiRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultEventRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultNodeInfoRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.EmojiRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.EventRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.NodeInfoRepository
import com.pelravik.eattrash.tallalio.feature.announcements.AnnouncementsViewModel
import com.pelravik.eattrash.tallalio.feature.announcements.di.announcementsModule
import com.pelravik.eattrash.tallalio.feature.calendar.detail.EventDetailViewModel
import com.pelravik.eattrash.tallalio.feature.calendar.detail.EventDetailViewModelFactory
import com.pelravik.eattrash.tallalio.feature.calendar.list.CalendarViewModel
import com.pelravik.eattrash.tallalio.feature.nodeinfo.NodeInfoViewModel
import org.kodein.di.direct
import org.kodein.di.instance
import androidx.compose.ui.graphics.Color
import com.pelravik.eattrash.tallalio.feature.settings.SettingsViewModel
import com.pelravik.eattrash.tallalio.feature.settings.translationconfig.TranslationConfigViewModel
import com.pelravik.eattrash.tallalio.core.translation.store.DefaultTranslationProviderConfigStore
import com.pelravik.eattrash.tallalio.core.translation.store.TranslationProviderConfigStore
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultFallbackTranslationRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTranslationRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.TranslationRepository
import com.pelravik.eattrash.tallalio.feature.settings.feedback.DefaultUserFeedbackRepository
import com.pelravik.eattrash.tallalio.feature.settings.feedback.UserFeedbackViewModel
import com.pelravik.eattrash.tallalio.feature.acknowledgements.datasource.DefaultAcknowledgementsRemoteDataSource
import com.pelravik.eattrash.tallalio.feature.acknowledgements.main.AcknowledgementsViewModel
import com.pelravik.eattrash.tallalio.feature.acknowledgements.repository.DefaultAcknowledgementsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.pelravik.eattrash.tallalio.feature.followrequests.FollowRequestsViewModel
import com.pelravik.eattrash.tallalio.feature.directmessages.DirectMessagesViewModel
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultDirectMessageRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DirectMessageRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultInboxManager
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultMarkerRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultNotificationRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.InboxManager
import com.pelravik.eattrash.tallalio.domain.content.repository.MarkerRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.NotificationRepository
import com.pelravik.eattrash.tallalio.feature.inbox.InboxViewModel
import com.pelravik.eattrash.tallalio.core.api.utils.DefaultLogger
import com.pelravik.eattrash.tallalio.core.api.utils.Logger
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultEmojiHelper
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultPushNotificationRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultReplyHelper
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultSupportedFeatureRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.EmojiHelper
import com.pelravik.eattrash.tallalio.domain.content.repository.PushNotificationRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.ReplyHelper
import com.pelravik.eattrash.tallalio.domain.content.repository.SupportedFeatureRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.cache.AttachmentCache
import com.pelravik.eattrash.tallalio.domain.content.repository.cache.DefaultAttachmentCache

/** [dataDir] holds the database and the settings; with null, everything stays in memory. */
class DesktopRootGraphImpl(
    private val dataDir: Path? = Path.of(System.getProperty("user.home"), ".tallalio"),
) : DesktopRootGraph {
    /**
     * Created with the graph and kept for its lifetime. The connectivity and platform context
     * further down are obtained from these same module objects.
     */
    private val utilsModule = UtilsModule()
    /**
     * Supplies platformContext below.
     */
    private val jvmUtilsModule = JvmUtilsModule()
    /**
     * Every provideEntryCache and provideUserCache call in this class goes through this one
     * CacheModule: the main router, the link processors, the reply helper, and the thread and
     * composer view models.
     */
    private val cacheModule = CacheModule()

    /**
     * Properties declared with by lazy are built on first read and then shared by everything in
     * the graph, so one DefaultCoreResources serves every caller.
     */
    override val coreResources: CoreResources by lazy { DefaultCoreResources() }
    /**
     * The init block at the end pushes settings changes into this same instance, so every reader
     * of themeRepository sees them.
     */
    override val themeRepository: ThemeRepository by lazy { DefaultThemeRepository() }
    /**
     * Properties with a get() body are rebuilt on every read, so each caller gets its own
     * DefaultThemeColorRepository; state kept inside one of them is not seen by the others.
     */
    override val themeColorRepository: ThemeColorRepository get() = DefaultThemeColorRepository()
    override val colorSchemeProvider: ColorSchemeProvider get() = DefaultColorSchemeProvider()
    override val barColorProvider: BarColorProvider get() = DefaultBarColorProvider()
    /**
     * The router receives the entry and user caches at creation and keeps those instances. It is
     * lazy, so every view model and link processor given mainRouter shares one router.
     */
    override val mainRouter: MainRouter by lazy {
        DefaultMainRouter(entryCache = cacheModule.provideEntryCache(), userCache = cacheModule.provideUserCache())
    }
    /**
     * One notification center for the whole graph; every view model and the Kodein binding that
     * take it receive this same instance.
     */
    override val notificationCenter: NotificationCenter by lazy { DefaultNotificationCenter() }
    /**
     * One file system manager, handed to the settings and image detail view models.
     */
    val fileSystemManager: FileSystemManager by lazy { DefaultFileSystemManager() }
    /**
     * DefaultConnectivityProvider.provide builds a Connectivity with a new IO scope and a new
     * HttpClient on each call; the lazy wrapper makes this graph run provideConnectivity only
     * once.
     */
    val connectivity: Connectivity by lazy { utilsModule.provideConnectivity(DefaultConnectivityProvider()) }
    val platformContext by lazy { jvmUtilsModule.providePlatformContext() }


    // Services: each factory builds its Default… service for the args it is given.
    val appServiceFactory: AppServiceFactory = DefaultAppServiceFactory { DefaultAppService(it) }
    /**
     * Service factories are plain vals, so they are set in declaration order while the constructor
     * runs. An eager initializer may read only vals declared above it. Getters, lazy blocks and
     * the lambdas in the maps below may name any property.
     */
    val collectionServiceFactory: CollectionServiceFactory = DefaultCollectionServiceFactory { DefaultCollectionService(it) }
    /**
     * directMessageServiceFactory is read only by directMessageRepository, which the direct
     * messages view model receives as a new instance.
     */
    val directMessageServiceFactory: DirectMessageServiceFactory =
        DefaultDirectMessageServiceFactory { DefaultDirectMessageService(it) }
    /**
     * Some factories are written as anonymous objects overriding create; here each create call
     * returns a new DefaultEventService for the given args.
     */
    val eventServiceFactory: EventServiceFactory =
        object : DefaultEventServiceFactory {
            override fun create(args: ServiceCreationArgs) = DefaultEventService(args)
        }
    val followRequestServiceFactory: FollowRequestServiceFactory =
        object : DefaultFollowRequestServiceFactory {
            // The follow requests view model uses this factory directly; create returns a new
            // DefaultFollowRequestService per call.
            override fun create(args: ServiceCreationArgs) = DefaultFollowRequestService(args)
        }
    /**
     * instanceServiceFactory feeds both the emoji and node info repositories.
     */
    val instanceServiceFactory: InstanceServiceFactory = DefaultInstanceServiceFactory { DefaultInstanceService(it) }
    /**
     * listServiceFactory is read only by circlesRepository.
     */
    val listServiceFactory: ListServiceFactory = DefaultListServiceFactory { DefaultListService(it) }
    /**
     * Read only by mediaRepository, which the composer view model receives.
     */
    val mediaServiceFactory: MediaServiceFactory = DefaultMediaServiceFactory { DefaultMediaService(it) }
    val photoAlbumServiceFactory: PhotoAlbumServiceFactory =
        object : DefaultPhotoAlbumServiceFactory {
            override fun create(args: ServiceCreationArgs) = DefaultPhotoAlbumService(args)
        }
    /**
     * The photo and photo album factories are read by their repositories. Those reach the gallery
     * through the Kodein bindings, and the photo album repository also reaches the gallery picker
     * directly.
     */
    val photoServiceFactory: PhotoServiceFactory =
        object : DefaultPhotoServiceFactory {
            override fun create(args: ServiceCreationArgs) = DefaultPhotoService(args)
        }
    /**
     * Read only by timelineRepository.
     */
    val timelineServiceFactory: TimelineServiceFactory =
        object : DefaultTimelineServiceFactory {
            override fun create(args: ServiceCreationArgs) = DefaultTimelineService(args)
        }
    /**
     * userServiceFactory backs the user, report, timeline and credentials repositories.
     */
    val userServiceFactory: UserServiceFactory = DefaultUserServiceFactory { DefaultUserService(it) }
    val searchServiceFactory: SearchServiceFactory = DefaultSearchServiceFactory { DefaultSearchService(it) }

    // Statuses, the entry repository.
    val statusServiceFactory: StatusServiceFactory = DefaultStatusServiceFactory { DefaultStatusService(it) }
    /**
     * A fresh entry repository per read, over the shared API configuration. The reply helper and
     * the timeline, thread and composer view models each get their own.
     */
    val timelineEntryRepository: TimelineEntryRepository get() =
        DefaultTimelineEntryRepository(apiConfigurationRepository, statusServiceFactory)
    /**
     * Rebuilt per read, so DefaultGetTimelineTypesUseCase, the circles list and each circle
     * members screen receive separate instances.
     */
    val circlesRepository: CirclesRepository get() = DefaultCirclesRepository(apiConfigurationRepository, listServiceFactory)

    /**
     * The one API configuration of the graph. Most repositories take it, so any state it holds is
     * seen by all of them. Its logger is the DefaultLogger built at the moment this is first read.
     */
    val apiConfigurationRepository: ApiConfigurationRepository by lazy { DefaultApiConfigurationRepository(logger) }

    // Persistence and identity.
    private val store by lazy { JsonFileStore(dataDir) }
    /**
     * Created on first use. With a data dir, that dir and any missing parents are created, and the
     * database path is dataDir/tallalio.db, for example ~/.tallalio/tallalio.db by default. With a
     * null dataDir, null is passed to createAppDatabase.
     */
    val database: AppDatabase by lazy { createAppDatabase(dataDir?.also { Files.createDirectories(it) }?.resolve("tallalio.db")?.toString()) }
    /**
     * Each read wraps the account DAO of the one lazy database in a new repository.
     */
    val accountRepository: AccountRepository get() = DefaultAccountRepository(database.getAccountDao())
    /**
     * A new credentials cache per read, each over the shared JsonFileStore. Identity, login,
     * account switching and account deletion each receive their own.
     */
    val credentialsCache: AccountCredentialsCache get() = DefaultAccountCredentialsCache(store)
    val credentialsRepository: CredentialsRepository get() = DefaultCredentialsRepository(userServiceFactory)
    /**
     * Built once on first read. The account, credentials cache and credentials repositories it
     * takes are the instances read at that moment and stay with it; settingsRepository is the
     * shared lazy one.
     */
    override val identityRepository: IdentityRepository by lazy {
        DefaultIdentityRepository(accountRepository, credentialsCache, credentialsRepository, apiConfigurationRepository, settingsRepository)
    }
    /**
     * One settings repository for the graph. Identity, the image autoload observer, the Kodein
     * binding, the view models and the theme collector in init all use this instance.
     */
    val settingsRepository: SettingsRepository by lazy { DefaultSettingsRepository(store) }
    /**
     * stopWordRepository and instanceShortcutRepository are rebuilt per read over the shared
     * store.
     */
    val stopWordRepository: StopWordRepository get() = DefaultStopWordRepository(store)
    val instanceShortcutRepository: InstanceShortcutRepository get() = DefaultInstanceShortcutRepository(store)
    /**
     * One observer built on the shared settings; the timeline and thread view models and the
     * Kodein binding share it.
     */
    val imageAutoloadObserver: ImageAutoloadObserver by lazy { DefaultImageAutoloadObserver(settingsRepository) }
    /**
     * A new LoginUseCase per read. Its identityRepository is the shared one; the other three
     * arguments are new instances.
     */
    val loginUseCase: LoginUseCase get() = LoginUseCase(credentialsRepository, accountRepository, credentialsCache, identityRepository)
    /**
     * Rebuilt per read, but the userRateLimitRepository inside it is the shared lazy instance.
     */
    val timelineRepository: TimelineRepository get() =
        DefaultTimelineRepository(apiConfigurationRepository, userServiceFactory, timelineServiceFactory, userRateLimitRepository)
    /**
     * A new search repository per read. The search screen, each circle members screen and both
     * fetch use cases each get their own.
     */
    val searchRepository: SearchRepository get() = DefaultSearchRepository(apiConfigurationRepository, searchServiceFactory)
    /**
     * Both fetch use cases are read once each, when the link processors of customUriHandlerFactory
     * are built.
     */
    val fetchEntryUseCase: FetchEntryUseCase get() = DefaultFetchEntryUseCase(searchRepository)
    val fetchUserUseCase: FetchUserUseCase get() = DefaultFetchUserUseCase(searchRepository)

    // The gallery's photo repository (its Kodein module joins the container below).
    val photoRepository: PhotoRepository get() = DefaultPhotoRepository(apiConfigurationRepository, photoServiceFactory)

    // People.
    val userRepository: UserRepository get() = DefaultUserRepository(apiConfigurationRepository, userServiceFactory)
    /**
     * Rebuilt per read, so each report view model gets its own.
     */
    val reportRepository: ReportRepository get() = DefaultReportRepository(apiConfigurationRepository, userServiceFactory)
    /**
     * Lazy and kept on the shared store, so every timeline repository and user detail view model
     * sees one rate-limit repository.
     */
    val userRateLimitRepository: UserRateLimitRepository by lazy { DefaultUserRateLimitRepository(store) }

    // Trends, hashtags and the links that open inside the program.
    val trendsServiceFactory: TrendsServiceFactory = DefaultTrendsServiceFactory { DefaultTrendsService(it) }
    val tagsServiceFactory: TagsServiceFactory = DefaultTagsServiceFactory { DefaultTagsService(it) }
    val trendingRepository: TrendingRepository get() = DefaultTrendingRepository(apiConfigurationRepository, trendsServiceFactory)
    /**
     * Rebuilt per read. The followed hashtag cache keeps the one it got at creation, and each
     * hashtag view model gets a new one.
     */
    val tagRepository: TagRepository get() = DefaultTagRepository(apiConfigurationRepository, tagsServiceFactory)
    /**
     * Lazy, so the followed hashtags list and every hashtag timeline work on one cache.
     */
    val followedHashtagCache: FollowedHashtagCache by lazy { DefaultFollowedHashtagCache(tagRepository) }
    /**
     * Built once. Each processor is handed the same mainRouter as the factory, and the user
     * processor takes the user cache from cacheModule.
     */
    override val customUriHandlerFactory: CustomUriHandlerFactory by lazy {
        DefaultCustomUriHandlerFactory(
            hashtagProcessor = DefaultHashtagProcessor(mainRouter),
            userProcessor = DefaultUserProcessor(fetchUserUseCase, cacheModule.provideUserCache(), mainRouter),
            entryProcessor = DefaultEntryProcessor(fetchEntryUseCase, mainRouter),
            mainRouter = mainRouter,
        )
    }
    // Direct messages and the inbox
    val directMessageRepository: DirectMessageRepository
        get() = DefaultDirectMessageRepository(apiConfigurationRepository, directMessageServiceFactory)
    /**
     * Notifications, markers and push notifications all build their services through this one
     * factory.
     */
    val notificationServiceFactory: NotificationServiceFactory = NotificationServiceFactory { DefaultNotificationService(it) }
    val notificationRepository: NotificationRepository
        get() = DefaultNotificationRepository(apiConfigurationRepository, notificationServiceFactory)
    /**
     * A new marker repository per read; the inbox manager keeps its own, and the inbox view model
     * gets another.
     */
    val markerRepository: MarkerRepository get() = DefaultMarkerRepository(apiConfigurationRepository, notificationServiceFactory)
    /**
     * Built once from the notification and marker repositories read at that moment. The inbox view
     * model pairs it with freshly built repositories of its own.
     */
    override val inboxManager: InboxManager by lazy { DefaultInboxManager(notificationRepository, markerRepository) }

    // Announcements, the calendar, node info.
    val announcementServiceFactory: AnnouncementServiceFactory = AnnouncementServiceFactory { DefaultAnnouncementService(it) }
    /**
     * A new announcement repository per read. The announcements manager keeps the one it got at
     * creation, and Kodein hands out a new one per request.
     */
    val announcementRepository: AnnouncementRepository
        get() = DefaultAnnouncementRepository(apiConfigurationRepository, announcementServiceFactory)
    /**
     * One announcements manager, shared by the timeline view model and the Kodein binding.
     */
    val announcementsManager: AnnouncementsManager by lazy { DefaultAnnouncementsManager(announcementRepository) }
    /**
     * A new emoji repository per read, built over instanceServiceFactory rather than a service of
     * its own.
     */
    val emojiRepository: EmojiRepository get() = DefaultEmojiRepository(apiConfigurationRepository, instanceServiceFactory)
    val eventRepository: EventRepository get() = DefaultEventRepository(apiConfigurationRepository, eventServiceFactory)
    /**
     * Node info is rebuilt per read too; the supported feature repository keeps the one it got
     * when first built.
     */
    val nodeInfoRepository: NodeInfoRepository get() = DefaultNodeInfoRepository(apiConfigurationRepository, instanceServiceFactory)

    /** The Kodein container of the announcements and gallery modules; the instances they ask for come from this graph. */
    val kodein: DI by lazy {
        // Kodein resolves the announcements, gallery and album detail view models. bindProvider
        // runs its block on every request, so each request returns whatever the graph property
        // yields at that moment: the shared instance for lazy properties and a new object for
        // get() ones.
        DI {
            import(announcementsModule)
            bindProvider<IdentityRepository> { identityRepository }
            bindProvider<SettingsRepository> { settingsRepository }
            bindProvider<ImageAutoloadObserver> { imageAutoloadObserver }
            bindProvider<AnnouncementRepository> { announcementRepository }
            bindProvider<EmojiRepository> { emojiRepository }
            bindProvider<AnnouncementsManager> { announcementsManager }
            // The gallery.
            import(galleryModule)
            bindProvider<NotificationCenter> { notificationCenter }
            bindProvider<PhotoAlbumRepository> { photoAlbumRepository }
            bindProvider<PhotoRepository> { photoRepository }
            // A new pagination manager per request, each with its own new photo album repository.
            bindProvider<AlbumPhotoPaginationManager> { DefaultAlbumPhotoPaginationManager(photoAlbumRepository) }
        }
    }

    // The composer and the unpublished entries.
    val draftRepository: DraftRepository get() = DefaultDraftRepository(database.getDraftDao())
    /**
     * The unpublished view model pairs this with the draft repository, which wraps the database's
     * draft DAO.
     */
    val scheduledEntryRepository: ScheduledEntryRepository get() =
        DefaultScheduledEntryRepository(apiConfigurationRepository, statusServiceFactory)
    val mediaRepository: MediaRepository get() = DefaultMediaRepository(apiConfigurationRepository, mediaServiceFactory)
    /**
     * Read by the Kodein binding, the gallery picker and each pagination manager, each time as a
     * new instance.
     */
    val photoAlbumRepository: PhotoAlbumRepository get() = DefaultPhotoAlbumRepository(apiConfigurationRepository, photoAlbumServiceFactory)

    // The classes that the Metro hints name: the API's logger, opened images, emojis, replies, server features,
    // push notifications (this one has no caller: the program subscribes to no push).
    val logger: Logger get() = DefaultLogger()
    /**
     * One attachment cache, shared by every image detail view model.
     */
    val attachmentCache: AttachmentCache by lazy { DefaultAttachmentCache() }
    val emojiHelper: EmojiHelper get() = DefaultEmojiHelper()
    /**
     * Each read builds a new reply helper with its own timeline entry repository and the entry
     * cache from cacheModule.
     */
    val replyHelper: ReplyHelper get() = DefaultReplyHelper(cacheModule.provideEntryCache(), timelineEntryRepository)
    /**
     * Built once on first read; it keeps the node info repository it got then.
     */
    override val supportedFeatureRepository: SupportedFeatureRepository by lazy {
        DefaultSupportedFeatureRepository(apiConfigurationRepository, nodeInfoRepository)
    }
    val pushNotificationRepository: PushNotificationRepository get() =
        DefaultPushNotificationRepository(apiConfigurationRepository, notificationServiceFactory)

    /**
     * The ViewModel constructors keyed by class for MetroViewModelFactory; each lambda builds a
     * new view model when called. The map is built during construction, but its lambdas run only
     * later, so they may read properties declared below, such as translationProviderConfigStore.
     */
    private val viewModelProviders: Map<KClass<out ViewModel>, () -> ViewModel> =
        mapOf(
            ProfileViewModel::class to { ProfileViewModel(identityRepository) },
            LoginIntroViewModel::class to { LoginIntroViewModel(mainRouter) },
            MyAccountViewModel::class to { MyAccountViewModel(identityRepository, timelineRepository, mainRouter) },
            SwitchAccountViewModel::class to {
                // Account switching takes the shared identity, API configuration and router, plus
                // new account and credentials objects.
                SwitchAccountViewModel(accountRepository, credentialsCache, identityRepository, apiConfigurationRepository, mainRouter)
            },
            LegacyLoginViewModel::class to { LegacyLoginViewModel(loginUseCase) },
            GalleryViewModel::class to { kodein.direct.instance<GalleryViewModel>() },
            CirclesViewModel::class to { CirclesViewModel(circlesRepository, mainRouter) },
            EditProfileViewModel::class to {
                EditProfileViewModel(identityRepository, userRepository, emojiRepository, emojiHelper, notificationCenter, mainRouter)
            },
            DeleteAccountViewModel::class to {
                // Deleting an account takes the same mix: the shared identity and router, plus new
                // user, account and credentials objects.
                DeleteAccountViewModel(identityRepository, userRepository, accountRepository, credentialsCache, mainRouter)
            },
            ManageBlocksViewModel::class to { ManageBlocksViewModel(userRepository, notificationCenter, mainRouter) },
            // Announcements, the calendar, node info.
            AnnouncementsViewModel::class to { kodein.direct.instance<AnnouncementsViewModel>() },
            CalendarViewModel::class to { CalendarViewModel(eventRepository) },
            NodeInfoViewModel::class to { NodeInfoViewModel(identityRepository, nodeInfoRepository, apiConfigurationRepository) },
            // The Timeline section.
            TimelineViewModel::class to {
                // Arguments go in constructor order. A new DefaultGetTimelineTypesUseCase is built
                // for each timeline view model from identity and circles.
                TimelineViewModel(
                    identityRepository,
                    apiConfigurationRepository,
                    DefaultGetTimelineTypesUseCase(identityRepository, circlesRepository),
                    timelineRepository,
                    timelineEntryRepository,
                    notificationCenter,
                    mainRouter,
                    announcementsManager,
                    imageAutoloadObserver,
                    settingsRepository,
                    stopWordRepository,
                )
            },
            SettingsViewModel::class to {
                // themeColorRepository is a new instance here, while settingsRepository and
                // fileSystemManager are the shared ones.
                SettingsViewModel(settingsRepository, stopWordRepository, themeColorRepository, fileSystemManager)
            },
            AcknowledgementsViewModel::class to {
                // The acknowledgements repository and its remote data source are built inside the
                // lambda, so each view model owns a new pair.
                AcknowledgementsViewModel(DefaultAcknowledgementsRepository(DefaultAcknowledgementsRemoteDataSource(), settingsRepository))
            },
            UserFeedbackViewModel::class to { UserFeedbackViewModel(DefaultUserFeedbackRepository(settingsRepository)) },
            TranslationConfigViewModel::class to { TranslationConfigViewModel(translationProviderConfigStore) },
            ExploreViewModel::class to { ExploreViewModel(trendingRepository, mainRouter) },
            SearchViewModel::class to { SearchViewModel(searchRepository, mainRouter) },
            FollowedHashtagsViewModel::class to { FollowedHashtagsViewModel(followedHashtagCache, notificationCenter, mainRouter) },
            ShortcutsViewModel::class to { ShortcutsViewModel(instanceShortcutRepository, accountRepository, mainRouter) },
            UnpublishedViewModel::class to {
                UnpublishedViewModel(draftRepository, scheduledEntryRepository, mainRouter, notificationCenter)
            },
            GalleryPickerViewModel::class to { GalleryPickerViewModel(photoAlbumRepository) },
            // Follow requests, direct messages and the inbox
            FollowRequestsViewModel::class to {
                // Follow requests get the service factory itself, with no repository in between.
                FollowRequestsViewModel(apiConfigurationRepository, followRequestServiceFactory, mainRouter)
            },
            DirectMessagesViewModel::class to { DirectMessagesViewModel(directMessageRepository, identityRepository) },
            InboxViewModel::class to {
                InboxViewModel(identityRepository, notificationRepository, markerRepository, inboxManager, mainRouter)
            },
        )

    /**
     * View models that need arguments: each lambda returns a ViewModelAssistedFactory, which turns
     * the args into a new view model.
     */
    private val assistedFactoryProviders: Map<KClass<out ViewModel>, () -> ViewModelAssistedFactory> =
        mapOf(
            LoginViewModel::class to { LoginViewModelFactory { args -> LoginViewModel(args, appServiceFactory, loginUseCase) } },
            AlbumDetailViewModel::class to { AlbumDetailViewModelFactory { args -> kodein.direct.instance(arg = args) } },
            ImageDetailViewModel::class to {
                // Impl.create takes the builder and returns something callable, and the trailing
                // () calls it to get the factory; HashtagViewModel below uses the same form.
                ImageDetailViewModelFactory.Impl.create { args -> ImageDetailViewModel(args, fileSystemManager, attachmentCache) }()
            },
            CircleMembersViewModel::class to {
                // Each circle members view model gets new circles and search repositories.
                CircleMembersViewModelFactory { args -> CircleMembersViewModel(args, circlesRepository, searchRepository) }
            },
            EntryListViewModel::class to {
                EntryListViewModelFactory { args -> EntryListViewModel(args, timelineRepository, notificationCenter, mainRouter) }
            },
            UserDetailViewModel::class to {
                // Arguments go in constructor order, args first. userRateLimitRepository and
                // identityRepository are the shared instances; the user and timeline repositories
                // are new.
                UserDetailViewModelFactory { args ->
                    UserDetailViewModel(
                        args, userRepository, timelineRepository, userRateLimitRepository, identityRepository,
                        notificationCenter, mainRouter,
                    )
                }
            },
            UserListViewModel::class to { UserListFactory { args -> UserListViewModel(args, userRepository, mainRouter) } },
            CreateReportViewModel::class to {
                // This factory is an object expression; create builds a new view model on a new
                // report repository for each args.
                object : CreateReportViewModelFactory {
                    override fun create(args: CreateReportViewModelArgs) = CreateReportViewModel(args, reportRepository)
                }
            },
            ForumListViewModel::class to {
                // Same dependencies as the user detail screen, without the rate limit and identity
                // repositories.
                ForumListViewModelFactory { args ->
                    ForumListViewModel(args, userRepository, timelineRepository, notificationCenter, mainRouter)
                }
            },
            // An event's page.
            EventDetailViewModel::class to { EventDetailViewModelFactory { args -> EventDetailViewModel(args, eventRepository) } },
            // The thread of an entry.
            ThreadViewModel::class to {
                // Each thread view model gets a new translation repository, built from the shared
                // config store and a new fallback over the status service factory.
                ThreadViewModelFactory { args ->
                    ThreadViewModel(
                        args,
                        timelineEntryRepository,
                        cacheModule.provideEntryCache(),
                        notificationCenter,
                        mainRouter,
                        translationRepository,
                        identityRepository,
                        imageAutoloadObserver,
                    )
                }
            },
            HashtagViewModel::class to {
                HashtagViewModelFactory.Impl.create { args ->
                    HashtagViewModel(args, tagRepository, followedHashtagCache, timelineRepository, notificationCenter, mainRouter)
                }()
            },
            ShortcutTimelineViewModel::class to {
                ShortcutTimelineViewModelFactory { args -> ShortcutTimelineViewModel(args, timelineRepository, mainRouter) }
            },
            // The composer.
            ComposerViewModel::class to {
                // The preview use case is built inline for each view model; the user cache comes
                // from cacheModule, as in the router.
                ComposerViewModelFactory { args ->
                    ComposerViewModel(
                        args, timelineEntryRepository, draftRepository, mediaRepository, DefaultPrepareForPreviewUseCase(),
                        replyHelper, cacheModule.provideUserCache(), notificationCenter,
                    )
                }
            },
        )

    /**
     * Built once on first read from the two maps above.
     */
    override val viewModelFactory: MetroViewModelFactory by lazy {
        // An anonymous subclass of MetroViewModelFactory that overrides only the two map
        // properties.
        object : MetroViewModelFactory() {
            /**
             * this@DesktopRootGraphImpl is needed because, inside the object, the bare name would
             * refer to the object's own property rather than the graph's map.
             */
            override val viewModelProviders = this@DesktopRootGraphImpl.viewModelProviders
            override val assistedFactoryProviders = this@DesktopRootGraphImpl.assistedFactoryProviders
        }
    }

    // Translation providers, and the entry's translation through the default one or the server.
    val translationProviderConfigStore: TranslationProviderConfigStore by lazy { DefaultTranslationProviderConfigStore(store) }
    /**
     * A new translation repository per read. The config store inside it is the shared lazy one, so
     * a default chosen through TranslationConfigViewModel applies to every new instance.
     */
    val translationRepository: TranslationRepository get() =
        DefaultTranslationRepository(
            translationProviderConfigStore,
            DefaultFallbackTranslationRepository(apiConfigurationRepository, statusServiceFactory),
        )

    // The window's theme and colour follow the current settings, at once (no dispatch).
    init {
        // This block must stay below every property. The lazy delegates of settingsRepository and
        // themeRepository are themselves fields set in declaration order, and with
        // Dispatchers.Unconfined the block starts on the constructor's thread before launch
        // returns.
        CoroutineScope(Dispatchers.Unconfined).launch {
            // If current can deliver a value without suspending, the theme is applied before the
            // constructor returns; later values are applied on whichever thread emits them.
            settingsRepository.current.collect { settings ->
                themeRepository.changeTheme(settings.theme)
                // A null seed colour passes null on. Otherwise the stored value becomes an Int,
                // which Color(Int) reads as packed ARGB with alpha in the top byte.
                themeRepository.changeCustomSeedColor(settings.customSeedColor?.let { Color(it.toInt()) })
            }
        }
    }
}
