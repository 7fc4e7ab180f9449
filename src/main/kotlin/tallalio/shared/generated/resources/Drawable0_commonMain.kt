/*
 * Declares 100 drawable resources as lazily built extension properties on Res.drawable, and copies
 * them all into a map the caller supplies, keyed by bare name. Each property pairs an id of the
 * form "drawable:<name>" with one ResourceItem whose path starts with the shared MD prefix. No
 * resource object exists until its property is first read. _collectCommonMainDrawable0Resources
 * reads every property, so one call to it builds all of them. The declarations are sorted by
 * character code (so "bookmark_fill" comes before "bookmarks_fill", because underscore sorts
 * before "s"), and the puts follow the same order.
 */
package tallalio.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Every ResourceItem path below starts with this prefix, so this one value ties all 100 entries to
 * a single resource directory and editing it moves them all together. The value already ends in a
 * slash, which is why each path template appends "drawable/..." with no separator of its own.
 */
private const val MD: String = "composeResources/tallalio.shared.generated.resources/"

@delegate:ResourceContentHash(55198617)
internal val Res.drawable.abc: DrawableResource by lazy { DrawableResource("drawable:abc", setOf(ResourceItem(setOf(), "${MD}drawable/abc.xml", -1, -1))) }

/**
 * setOf() as the first ResourceItem argument gives an empty qualifier set, and each outer set here
 * holds exactly one item. So this resource has a single variant with no locale, density or theme
 * conditions, and there is nothing to choose between when it is resolved.
 */
@delegate:ResourceContentHash(-790177530)
internal val Res.drawable.account_circle_fill: DrawableResource by lazy { DrawableResource("drawable:account_circle_fill", setOf(ResourceItem(setOf(), "${MD}drawable/account_circle_fill.xml", -1, -1))) }

/**
 * This is the first entry whose file is a .png rather than a .xml. The extension is written into
 * the literal path string and is not derived from anything else, so converting the asset to
 * another format means editing this string as well as the file on disk.
 */
@delegate:ResourceContentHash(-650878732)
internal val Res.drawable.activitypub_small: DrawableResource by lazy { DrawableResource("drawable:activitypub_small", setOf(ResourceItem(setOf(), "${MD}drawable/activitypub_small.png", -1, -1))) }

/**
 * The two trailing -1 arguments fill the offset and size slots of ResourceItem. Every item in this
 * file passes the same pair, so no entry gives its own byte offset or length.
 */
@delegate:ResourceContentHash(-2076964352)
internal val Res.drawable.add: DrawableResource by lazy { DrawableResource("drawable:add", setOf(ResourceItem(setOf(), "${MD}drawable/add.xml", -1, -1))) }

/**
 * by lazy with no mode argument uses synchronized initialization. If several threads read
 * add_circle before it exists, only one DrawableResource is built and every thread sees that same
 * object.
 */
@delegate:ResourceContentHash(-908445726)
internal val Res.drawable.add_circle: DrawableResource by lazy { DrawableResource("drawable:add_circle", setOf(ResourceItem(setOf(), "${MD}drawable/add_circle.xml", -1, -1))) }

/**
 * Because the delegate is a single top-level value, the receiver is never consulted: every access
 * through Res.drawable reaches the same lazily built object.
 */
@delegate:ResourceContentHash(324717517)
internal val Res.drawable.add_photo_alternate: DrawableResource by lazy { DrawableResource("drawable:add_photo_alternate", setOf(ResourceItem(setOf(), "${MD}drawable/add_photo_alternate.xml", -1, -1))) }

/**
 * internal limits these properties to the module that compiles this file, so code in other modules
 * cannot refer to alternate_email through this property.
 */
@delegate:ResourceContentHash(-1372853845)
internal val Res.drawable.alternate_email: DrawableResource by lazy { DrawableResource("drawable:alternate_email", setOf(ResourceItem(setOf(), "${MD}drawable/alternate_email.xml", -1, -1))) }

@delegate:ResourceContentHash(-1451772548)
internal val Res.drawable.api: DrawableResource by lazy { DrawableResource("drawable:api", setOf(ResourceItem(setOf(), "${MD}drawable/api.xml", -1, -1))) }

@delegate:ResourceContentHash(-802206248)
internal val Res.drawable.arrow_back: DrawableResource by lazy { DrawableResource("drawable:arrow_back", setOf(ResourceItem(setOf(), "${MD}drawable/arrow_back.xml", -1, -1))) }

@delegate:ResourceContentHash(609524522)
internal val Res.drawable.arrow_circle_down: DrawableResource by lazy { DrawableResource("drawable:arrow_circle_down", setOf(ResourceItem(setOf(), "${MD}drawable/arrow_circle_down.xml", -1, -1))) }

@delegate:ResourceContentHash(462197289)
internal val Res.drawable.arrow_circle_up: DrawableResource by lazy { DrawableResource("drawable:arrow_circle_up", setOf(ResourceItem(setOf(), "${MD}drawable/arrow_circle_up.xml", -1, -1))) }

@delegate:ResourceContentHash(628325931)
internal val Res.drawable.arrow_drop_down: DrawableResource by lazy { DrawableResource("drawable:arrow_drop_down", setOf(ResourceItem(setOf(), "${MD}drawable/arrow_drop_down.xml", -1, -1))) }

@delegate:ResourceContentHash(877773214)
internal val Res.drawable.article: DrawableResource by lazy { DrawableResource("drawable:article", setOf(ResourceItem(setOf(), "${MD}drawable/article.xml", -1, -1))) }

@delegate:ResourceContentHash(184217839)
internal val Res.drawable.aspect_ratio: DrawableResource by lazy { DrawableResource("drawable:aspect_ratio", setOf(ResourceItem(setOf(), "${MD}drawable/aspect_ratio.xml", -1, -1))) }

/**
 * Nothing enforces that the property name, the id suffix, the file name and the map key agree;
 * they match only because each is written out in full. Renaming bar_chart therefore means changing
 * all four in step, plus the file itself.
 */
@delegate:ResourceContentHash(1419871974)
internal val Res.drawable.bar_chart: DrawableResource by lazy { DrawableResource("drawable:bar_chart", setOf(ResourceItem(setOf(), "${MD}drawable/bar_chart.xml", -1, -1))) }

@delegate:ResourceContentHash(233527741)
internal val Res.drawable.bluesky_small: DrawableResource by lazy { DrawableResource("drawable:bluesky_small", setOf(ResourceItem(setOf(), "${MD}drawable/bluesky_small.png", -1, -1))) }

@delegate:ResourceContentHash(401010420)
internal val Res.drawable.book: DrawableResource by lazy { DrawableResource("drawable:book", setOf(ResourceItem(setOf(), "${MD}drawable/book.xml", -1, -1))) }

@delegate:ResourceContentHash(2089773343)
internal val Res.drawable.bookmark: DrawableResource by lazy { DrawableResource("drawable:bookmark", setOf(ResourceItem(setOf(), "${MD}drawable/bookmark.xml", -1, -1))) }

/**
 * bookmark_fill and the next entry, bookmarks_fill, differ by one letter and point at different
 * files. They are separate resources with separate ids, so using one in place of the other in a
 * caller compiles without complaint and only changes which image is used.
 */
@delegate:ResourceContentHash(313818776)
internal val Res.drawable.bookmark_fill: DrawableResource by lazy { DrawableResource("drawable:bookmark_fill", setOf(ResourceItem(setOf(), "${MD}drawable/bookmark_fill.xml", -1, -1))) }

@delegate:ResourceContentHash(-1439332606)
internal val Res.drawable.bookmarks_fill: DrawableResource by lazy { DrawableResource("drawable:bookmarks_fill", setOf(ResourceItem(setOf(), "${MD}drawable/bookmarks_fill.xml", -1, -1))) }

@delegate:ResourceContentHash(-1610375019)
internal val Res.drawable.bug_report: DrawableResource by lazy { DrawableResource("drawable:bug_report", setOf(ResourceItem(setOf(), "${MD}drawable/bug_report.xml", -1, -1))) }

@delegate:ResourceContentHash(-2051544510)
internal val Res.drawable.build_circle: DrawableResource by lazy { DrawableResource("drawable:build_circle", setOf(ResourceItem(setOf(), "${MD}drawable/build_circle.xml", -1, -1))) }

@delegate:ResourceContentHash(2063631938)
internal val Res.drawable.calendar_month_fill: DrawableResource by lazy { DrawableResource("drawable:calendar_month_fill", setOf(ResourceItem(setOf(), "${MD}drawable/calendar_month_fill.xml", -1, -1))) }

@delegate:ResourceContentHash(414062391)
internal val Res.drawable.camera: DrawableResource by lazy { DrawableResource("drawable:camera", setOf(ResourceItem(setOf(), "${MD}drawable/camera.xml", -1, -1))) }

@delegate:ResourceContentHash(-1772752577)
internal val Res.drawable.campaign: DrawableResource by lazy { DrawableResource("drawable:campaign", setOf(ResourceItem(setOf(), "${MD}drawable/campaign.xml", -1, -1))) }

@delegate:ResourceContentHash(-2060456588)
internal val Res.drawable.cancel: DrawableResource by lazy { DrawableResource("drawable:cancel", setOf(ResourceItem(setOf(), "${MD}drawable/cancel.xml", -1, -1))) }

@delegate:ResourceContentHash(1973062094)
internal val Res.drawable.change_circle: DrawableResource by lazy { DrawableResource("drawable:change_circle", setOf(ResourceItem(setOf(), "${MD}drawable/change_circle.xml", -1, -1))) }

/**
 * chatFill is the only camelCase name among the 100. The id "drawable:chatFill", the file name
 * chatFill.xml and the map key all keep that exact casing, and the id and key are compared as
 * exact strings, so "chatfill" would not match.
 */
@delegate:ResourceContentHash(1797046556)
internal val Res.drawable.chatFill: DrawableResource by lazy { DrawableResource("drawable:chatFill", setOf(ResourceItem(setOf(), "${MD}drawable/chatFill.xml", -1, -1))) }

@delegate:ResourceContentHash(-2142279452)
internal val Res.drawable.check: DrawableResource by lazy { DrawableResource("drawable:check", setOf(ResourceItem(setOf(), "${MD}drawable/check.xml", -1, -1))) }

@delegate:ResourceContentHash(499212493)
internal val Res.drawable.chevron_forward: DrawableResource by lazy { DrawableResource("drawable:chevron_forward", setOf(ResourceItem(setOf(), "${MD}drawable/chevron_forward.xml", -1, -1))) }

@delegate:ResourceContentHash(575685361)
internal val Res.drawable.circle: DrawableResource by lazy { DrawableResource("drawable:circle", setOf(ResourceItem(setOf(), "${MD}drawable/circle.xml", -1, -1))) }

@delegate:ResourceContentHash(-392561709)
internal val Res.drawable.close: DrawableResource by lazy { DrawableResource("drawable:close", setOf(ResourceItem(setOf(), "${MD}drawable/close.xml", -1, -1))) }

@delegate:ResourceContentHash(922080007)
internal val Res.drawable.code: DrawableResource by lazy { DrawableResource("drawable:code", setOf(ResourceItem(setOf(), "${MD}drawable/code.xml", -1, -1))) }

@delegate:ResourceContentHash(2095757289)
internal val Res.drawable.computer: DrawableResource by lazy { DrawableResource("drawable:computer", setOf(ResourceItem(setOf(), "${MD}drawable/computer.xml", -1, -1))) }

@delegate:ResourceContentHash(1144988925)
internal val Res.drawable.cottage: DrawableResource by lazy { DrawableResource("drawable:cottage", setOf(ResourceItem(setOf(), "${MD}drawable/cottage.xml", -1, -1))) }

@delegate:ResourceContentHash(-1603293266)
internal val Res.drawable.dark_mode: DrawableResource by lazy { DrawableResource("drawable:dark_mode", setOf(ResourceItem(setOf(), "${MD}drawable/dark_mode.xml", -1, -1))) }

@delegate:ResourceContentHash(-626536431)
internal val Res.drawable.dark_mode_fill: DrawableResource by lazy { DrawableResource("drawable:dark_mode_fill", setOf(ResourceItem(setOf(), "${MD}drawable/dark_mode_fill.xml", -1, -1))) }

@delegate:ResourceContentHash(1421854694)
internal val Res.drawable.dashboard: DrawableResource by lazy { DrawableResource("drawable:dashboard", setOf(ResourceItem(setOf(), "${MD}drawable/dashboard.xml", -1, -1))) }

@delegate:ResourceContentHash(-1775432506)
internal val Res.drawable.diaspora_small: DrawableResource by lazy { DrawableResource("drawable:diaspora_small", setOf(ResourceItem(setOf(), "${MD}drawable/diaspora_small.png", -1, -1))) }

@delegate:ResourceContentHash(1435967850)
internal val Res.drawable.dns_fill: DrawableResource by lazy { DrawableResource("drawable:dns_fill", setOf(ResourceItem(setOf(), "${MD}drawable/dns_fill.xml", -1, -1))) }

@delegate:ResourceContentHash(-98944489)
internal val Res.drawable.done_all: DrawableResource by lazy { DrawableResource("drawable:done_all", setOf(ResourceItem(setOf(), "${MD}drawable/done_all.xml", -1, -1))) }

@delegate:ResourceContentHash(1401759412)
internal val Res.drawable.download: DrawableResource by lazy { DrawableResource("drawable:download", setOf(ResourceItem(setOf(), "${MD}drawable/download.xml", -1, -1))) }

@delegate:ResourceContentHash(-2110961651)
internal val Res.drawable.edit: DrawableResource by lazy { DrawableResource("drawable:edit", setOf(ResourceItem(setOf(), "${MD}drawable/edit.xml", -1, -1))) }

@delegate:ResourceContentHash(793051965)
internal val Res.drawable.explicit_fill: DrawableResource by lazy { DrawableResource("drawable:explicit_fill", setOf(ResourceItem(setOf(), "${MD}drawable/explicit_fill.xml", -1, -1))) }

@delegate:ResourceContentHash(974514453)
internal val Res.drawable.explore_fill: DrawableResource by lazy { DrawableResource("drawable:explore_fill", setOf(ResourceItem(setOf(), "${MD}drawable/explore_fill.xml", -1, -1))) }

/**
 * The lazy block only hands strings and sets to constructors; it does not read the file. A typo in
 * a path such as "drawable/favorite.xml" therefore compiles and is not caught by anything in this
 * file.
 */
@delegate:ResourceContentHash(-1958484818)
internal val Res.drawable.favorite: DrawableResource by lazy { DrawableResource("drawable:favorite", setOf(ResourceItem(setOf(), "${MD}drawable/favorite.xml", -1, -1))) }

@delegate:ResourceContentHash(-1369766033)
internal val Res.drawable.favorite_fill: DrawableResource by lazy { DrawableResource("drawable:favorite_fill", setOf(ResourceItem(setOf(), "${MD}drawable/favorite_fill.xml", -1, -1))) }

@delegate:ResourceContentHash(-2117522843)
internal val Res.drawable.file_open: DrawableResource by lazy { DrawableResource("drawable:file_open", setOf(ResourceItem(setOf(), "${MD}drawable/file_open.xml", -1, -1))) }

@delegate:ResourceContentHash(870316979)
internal val Res.drawable.filter_list: DrawableResource by lazy { DrawableResource("drawable:filter_list", setOf(ResourceItem(setOf(), "${MD}drawable/filter_list.xml", -1, -1))) }

@delegate:ResourceContentHash(241171071)
internal val Res.drawable.flaky: DrawableResource by lazy { DrawableResource("drawable:flaky", setOf(ResourceItem(setOf(), "${MD}drawable/flaky.xml", -1, -1))) }

@delegate:ResourceContentHash(209185970)
internal val Res.drawable.flipboard_small: DrawableResource by lazy { DrawableResource("drawable:flipboard_small", setOf(ResourceItem(setOf(), "${MD}drawable/flipboard_small.png", -1, -1))) }

@delegate:ResourceContentHash(1534807590)
internal val Res.drawable.format_bold: DrawableResource by lazy { DrawableResource("drawable:format_bold", setOf(ResourceItem(setOf(), "${MD}drawable/format_bold.xml", -1, -1))) }

@delegate:ResourceContentHash(2076350658)
internal val Res.drawable.format_italic: DrawableResource by lazy { DrawableResource("drawable:format_italic", setOf(ResourceItem(setOf(), "${MD}drawable/format_italic.xml", -1, -1))) }

@delegate:ResourceContentHash(-1572589850)
internal val Res.drawable.format_quote_fill: DrawableResource by lazy { DrawableResource("drawable:format_quote_fill", setOf(ResourceItem(setOf(), "${MD}drawable/format_quote_fill.xml", -1, -1))) }

@delegate:ResourceContentHash(1684261310)
internal val Res.drawable.format_underlined: DrawableResource by lazy { DrawableResource("drawable:format_underlined", setOf(ResourceItem(setOf(), "${MD}drawable/format_underlined.xml", -1, -1))) }

/**
 * friendica_logo and friendica_small, declared next, are two distinct .png files with two distinct
 * ids. Each is built on its own first read, so reading one does not build the other.
 */
@delegate:ResourceContentHash(629120121)
internal val Res.drawable.friendica_logo: DrawableResource by lazy { DrawableResource("drawable:friendica_logo", setOf(ResourceItem(setOf(), "${MD}drawable/friendica_logo.png", -1, -1))) }

@delegate:ResourceContentHash(-1129802058)
internal val Res.drawable.friendica_small: DrawableResource by lazy { DrawableResource("drawable:friendica_small", setOf(ResourceItem(setOf(), "${MD}drawable/friendica_small.png", -1, -1))) }

@delegate:ResourceContentHash(-54004116)
internal val Res.drawable.gavel: DrawableResource by lazy { DrawableResource("drawable:gavel", setOf(ResourceItem(setOf(), "${MD}drawable/gavel.xml", -1, -1))) }

@delegate:ResourceContentHash(997487412)
internal val Res.drawable.gnusocial_small: DrawableResource by lazy { DrawableResource("drawable:gnusocial_small", setOf(ResourceItem(setOf(), "${MD}drawable/gnusocial_small.png", -1, -1))) }

@delegate:ResourceContentHash(992010160)
internal val Res.drawable.gotosocial_small: DrawableResource by lazy { DrawableResource("drawable:gotosocial_small", setOf(ResourceItem(setOf(), "${MD}drawable/gotosocial_small.png", -1, -1))) }

@delegate:ResourceContentHash(-2033612397)
internal val Res.drawable.group: DrawableResource by lazy { DrawableResource("drawable:group", setOf(ResourceItem(setOf(), "${MD}drawable/group.xml", -1, -1))) }

@delegate:ResourceContentHash(-1501532887)
internal val Res.drawable.handyman_fill: DrawableResource by lazy { DrawableResource("drawable:handyman_fill", setOf(ResourceItem(setOf(), "${MD}drawable/handyman_fill.xml", -1, -1))) }

@delegate:ResourceContentHash(-45875727)
internal val Res.drawable.home_fill: DrawableResource by lazy { DrawableResource("drawable:home_fill", setOf(ResourceItem(setOf(), "${MD}drawable/home_fill.xml", -1, -1))) }

@delegate:ResourceContentHash(103856415)
internal val Res.drawable.ic_alt: DrawableResource by lazy { DrawableResource("drawable:ic_alt", setOf(ResourceItem(setOf(), "${MD}drawable/ic_alt.png", -1, -1))) }

@delegate:ResourceContentHash(2067441870)
internal val Res.drawable.ic_default: DrawableResource by lazy { DrawableResource("drawable:ic_default", setOf(ResourceItem(setOf(), "${MD}drawable/ic_default.png", -1, -1))) }

@delegate:ResourceContentHash(1918746217)
internal val Res.drawable.ic_loading: DrawableResource by lazy { DrawableResource("drawable:ic_loading", setOf(ResourceItem(setOf(), "${MD}drawable/ic_loading.xml", -1, -1))) }

@delegate:ResourceContentHash(-1944069075)
internal val Res.drawable.image: DrawableResource by lazy { DrawableResource("drawable:image", setOf(ResourceItem(setOf(), "${MD}drawable/image.xml", -1, -1))) }

@delegate:ResourceContentHash(217047500)
internal val Res.drawable.inbox_fill: DrawableResource by lazy { DrawableResource("drawable:inbox_fill", setOf(ResourceItem(setOf(), "${MD}drawable/inbox_fill.xml", -1, -1))) }

@delegate:ResourceContentHash(-1608483097)
internal val Res.drawable.info: DrawableResource by lazy { DrawableResource("drawable:info", setOf(ResourceItem(setOf(), "${MD}drawable/info.xml", -1, -1))) }

@delegate:ResourceContentHash(1034599259)
internal val Res.drawable.kbin_small: DrawableResource by lazy { DrawableResource("drawable:kbin_small", setOf(ResourceItem(setOf(), "${MD}drawable/kbin_small.png", -1, -1))) }

@delegate:ResourceContentHash(1229063799)
internal val Res.drawable.lemmy_small: DrawableResource by lazy { DrawableResource("drawable:lemmy_small", setOf(ResourceItem(setOf(), "${MD}drawable/lemmy_small.png", -1, -1))) }

@delegate:ResourceContentHash(892044919)
internal val Res.drawable.light_mode: DrawableResource by lazy { DrawableResource("drawable:light_mode", setOf(ResourceItem(setOf(), "${MD}drawable/light_mode.xml", -1, -1))) }

@delegate:ResourceContentHash(254343786)
internal val Res.drawable.lightbulb: DrawableResource by lazy { DrawableResource("drawable:lightbulb", setOf(ResourceItem(setOf(), "${MD}drawable/lightbulb.xml", -1, -1))) }

@delegate:ResourceContentHash(-2127713097)
internal val Res.drawable.link: DrawableResource by lazy { DrawableResource("drawable:link", setOf(ResourceItem(setOf(), "${MD}drawable/link.xml", -1, -1))) }

@delegate:ResourceContentHash(667218454)
internal val Res.drawable.lock: DrawableResource by lazy { DrawableResource("drawable:lock", setOf(ResourceItem(setOf(), "${MD}drawable/lock.xml", -1, -1))) }

@delegate:ResourceContentHash(-1051903381)
internal val Res.drawable.lock_open: DrawableResource by lazy { DrawableResource("drawable:lock_open", setOf(ResourceItem(setOf(), "${MD}drawable/lock_open.xml", -1, -1))) }

@delegate:ResourceContentHash(-885816769)
internal val Res.drawable.logout: DrawableResource by lazy { DrawableResource("drawable:logout", setOf(ResourceItem(setOf(), "${MD}drawable/logout.xml", -1, -1))) }

@delegate:ResourceContentHash(338776051)
internal val Res.drawable.mastodon_logo: DrawableResource by lazy { DrawableResource("drawable:mastodon_logo", setOf(ResourceItem(setOf(), "${MD}drawable/mastodon_logo.png", -1, -1))) }

@delegate:ResourceContentHash(64173237)
internal val Res.drawable.mastodon_small: DrawableResource by lazy { DrawableResource("drawable:mastodon_small", setOf(ResourceItem(setOf(), "${MD}drawable/mastodon_small.png", -1, -1))) }

@delegate:ResourceContentHash(-1368722407)
internal val Res.drawable.menu: DrawableResource by lazy { DrawableResource("drawable:menu", setOf(ResourceItem(setOf(), "${MD}drawable/menu.xml", -1, -1))) }

@delegate:ResourceContentHash(2127260512)
internal val Res.drawable.misskey_small: DrawableResource by lazy { DrawableResource("drawable:misskey_small", setOf(ResourceItem(setOf(), "${MD}drawable/misskey_small.png", -1, -1))) }

@delegate:ResourceContentHash(1446768431)
internal val Res.drawable.more_vert: DrawableResource by lazy { DrawableResource("drawable:more_vert", setOf(ResourceItem(setOf(), "${MD}drawable/more_vert.xml", -1, -1))) }

@delegate:ResourceContentHash(-479955482)
internal val Res.drawable.music_note: DrawableResource by lazy { DrawableResource("drawable:music_note", setOf(ResourceItem(setOf(), "${MD}drawable/music_note.xml", -1, -1))) }

@delegate:ResourceContentHash(-642257274)
internal val Res.drawable.notifications: DrawableResource by lazy { DrawableResource("drawable:notifications", setOf(ResourceItem(setOf(), "${MD}drawable/notifications.xml", -1, -1))) }

@delegate:ResourceContentHash(1499765301)
internal val Res.drawable.notifications_active: DrawableResource by lazy { DrawableResource("drawable:notifications_active", setOf(ResourceItem(setOf(), "${MD}drawable/notifications_active.xml", -1, -1))) }

@delegate:ResourceContentHash(-1974629698)
internal val Res.drawable.open_in_browser: DrawableResource by lazy { DrawableResource("drawable:open_in_browser", setOf(ResourceItem(setOf(), "${MD}drawable/open_in_browser.xml", -1, -1))) }

@delegate:ResourceContentHash(-957510859)
internal val Res.drawable.palette: DrawableResource by lazy { DrawableResource("drawable:palette", setOf(ResourceItem(setOf(), "${MD}drawable/palette.xml", -1, -1))) }

@delegate:ResourceContentHash(434586192)
internal val Res.drawable.peertube_small: DrawableResource by lazy { DrawableResource("drawable:peertube_small", setOf(ResourceItem(setOf(), "${MD}drawable/peertube_small.png", -1, -1))) }

@delegate:ResourceContentHash(-1493841379)
internal val Res.drawable.person_add: DrawableResource by lazy { DrawableResource("drawable:person_add", setOf(ResourceItem(setOf(), "${MD}drawable/person_add.xml", -1, -1))) }

@delegate:ResourceContentHash(1263693358)
internal val Res.drawable.pixelfed_small: DrawableResource by lazy { DrawableResource("drawable:pixelfed_small", setOf(ResourceItem(setOf(), "${MD}drawable/pixelfed_small.png", -1, -1))) }

@delegate:ResourceContentHash(-1545434913)
internal val Res.drawable.play_arrow: DrawableResource by lazy { DrawableResource("drawable:play_arrow", setOf(ResourceItem(setOf(), "${MD}drawable/play_arrow.xml", -1, -1))) }

@delegate:ResourceContentHash(-506844172)
internal val Res.drawable.play_circle: DrawableResource by lazy { DrawableResource("drawable:play_circle", setOf(ResourceItem(setOf(), "${MD}drawable/play_circle.xml", -1, -1))) }

@delegate:ResourceContentHash(-565736581)
internal val Res.drawable.pleroma_small: DrawableResource by lazy { DrawableResource("drawable:pleroma_small", setOf(ResourceItem(setOf(), "${MD}drawable/pleroma_small.png", -1, -1))) }

@delegate:ResourceContentHash(565798670)
internal val Res.drawable.post_add: DrawableResource by lazy { DrawableResource("drawable:post_add", setOf(ResourceItem(setOf(), "${MD}drawable/post_add.xml", -1, -1))) }

/**
 * public is a modifier keyword in Kotlin, not a hard keyword, so it can serve as a property name
 * and be written as Res.drawable.public without backticks.
 */
@delegate:ResourceContentHash(-754656965)
internal val Res.drawable.public: DrawableResource by lazy { DrawableResource("drawable:public", setOf(ResourceItem(setOf(), "${MD}drawable/public.xml", -1, -1))) }

@delegate:ResourceContentHash(1905293797)
internal val Res.drawable.radio_button_checked: DrawableResource by lazy { DrawableResource("drawable:radio_button_checked", setOf(ResourceItem(setOf(), "${MD}drawable/radio_button_checked.xml", -1, -1))) }

/**
 * Res.drawable.repeat is a property, so it does not clash with the standard library function
 * repeat. A call written as repeat(n) { } still resolves to the function.
 */
@delegate:ResourceContentHash(-486497189)
internal val Res.drawable.repeat: DrawableResource by lazy { DrawableResource("drawable:repeat", setOf(ResourceItem(setOf(), "${MD}drawable/repeat.xml", -1, -1))) }

@delegate:ResourceContentHash(-1735585513)
internal val Res.drawable.reply: DrawableResource by lazy { DrawableResource("drawable:reply", setOf(ResourceItem(setOf(), "${MD}drawable/reply.xml", -1, -1))) }

@delegate:ResourceContentHash(-71926937)
internal val Res.drawable.rocket_launch: DrawableResource by lazy { DrawableResource("drawable:rocket_launch", setOf(ResourceItem(setOf(), "${MD}drawable/rocket_launch.xml", -1, -1))) }

/**
 * rocket_launch_fill is the last of the 100 declarations. Like every entry above, it has a
 * matching put in the collect function below. A property declared here without a put would still
 * work when named directly, but would be absent from the map.
 */
@delegate:ResourceContentHash(1506037716)
internal val Res.drawable.rocket_launch_fill: DrawableResource by lazy { DrawableResource("drawable:rocket_launch_fill", setOf(ResourceItem(setOf(), "${MD}drawable/rocket_launch_fill.xml", -1, -1))) }

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Worked example: after this line, map["abc"] holds the same object as Res.drawable.abc, whose
  // id is "drawable:abc". A lookup of "drawable:abc" in this map finds nothing, because the keys
  // carry no prefix.
  map.put("abc", Res.drawable.abc)
  map.put("account_circle_fill", Res.drawable.account_circle_fill)
  // Keys do not record the file type. activitypub_small maps to a .png while its neighbours map to
  // .xml, and both kinds sit in the map under the same value type, DrawableResource.
  map.put("activitypub_small", Res.drawable.activitypub_small)
  map.put("add", Res.drawable.add)
  map.put("add_circle", Res.drawable.add_circle)
  map.put("add_photo_alternate", Res.drawable.add_photo_alternate)
  map.put("alternate_email", Res.drawable.alternate_email)
  map.put("api", Res.drawable.api)
  map.put("arrow_back", Res.drawable.arrow_back)
  map.put("arrow_circle_down", Res.drawable.arrow_circle_down)
  map.put("arrow_circle_up", Res.drawable.arrow_circle_up)
  map.put("arrow_drop_down", Res.drawable.arrow_drop_down)
  map.put("article", Res.drawable.article)
  map.put("aspect_ratio", Res.drawable.aspect_ratio)
  map.put("bar_chart", Res.drawable.bar_chart)
  map.put("bluesky_small", Res.drawable.bluesky_small)
  map.put("book", Res.drawable.book)
  map.put("bookmark", Res.drawable.bookmark)
  map.put("bookmark_fill", Res.drawable.bookmark_fill)
  map.put("bookmarks_fill", Res.drawable.bookmarks_fill)
  map.put("bug_report", Res.drawable.bug_report)
  map.put("build_circle", Res.drawable.build_circle)
  map.put("calendar_month_fill", Res.drawable.calendar_month_fill)
  map.put("camera", Res.drawable.camera)
  map.put("campaign", Res.drawable.campaign)
  map.put("cancel", Res.drawable.cancel)
  map.put("change_circle", Res.drawable.change_circle)
  // The key here keeps the property's camelCase exactly; a lookup of "chatfill" in the map returns
  // null.
  map.put("chatFill", Res.drawable.chatFill)
  map.put("check", Res.drawable.check)
  map.put("chevron_forward", Res.drawable.chevron_forward)
  map.put("circle", Res.drawable.circle)
  map.put("close", Res.drawable.close)
  map.put("code", Res.drawable.code)
  map.put("computer", Res.drawable.computer)
  map.put("cottage", Res.drawable.cottage)
  map.put("dark_mode", Res.drawable.dark_mode)
  map.put("dark_mode_fill", Res.drawable.dark_mode_fill)
  map.put("dashboard", Res.drawable.dashboard)
  map.put("diaspora_small", Res.drawable.diaspora_small)
  map.put("dns_fill", Res.drawable.dns_fill)
  map.put("done_all", Res.drawable.done_all)
  map.put("download", Res.drawable.download)
  map.put("edit", Res.drawable.edit)
  map.put("explicit_fill", Res.drawable.explicit_fill)
  map.put("explore_fill", Res.drawable.explore_fill)
  map.put("favorite", Res.drawable.favorite)
  map.put("favorite_fill", Res.drawable.favorite_fill)
  map.put("file_open", Res.drawable.file_open)
  map.put("filter_list", Res.drawable.filter_list)
  // All 100 keys passed to put are distinct, so no put in this call overwrites another from the
  // same call. Called on an empty map, the function leaves exactly 100 entries.
  map.put("flaky", Res.drawable.flaky)
  map.put("flipboard_small", Res.drawable.flipboard_small)
  map.put("format_bold", Res.drawable.format_bold)
  map.put("format_italic", Res.drawable.format_italic)
  map.put("format_quote_fill", Res.drawable.format_quote_fill)
  map.put("format_underlined", Res.drawable.format_underlined)
  map.put("friendica_logo", Res.drawable.friendica_logo)
  map.put("friendica_small", Res.drawable.friendica_small)
  map.put("gavel", Res.drawable.gavel)
  map.put("gnusocial_small", Res.drawable.gnusocial_small)
  map.put("gotosocial_small", Res.drawable.gotosocial_small)
  map.put("group", Res.drawable.group)
  map.put("handyman_fill", Res.drawable.handyman_fill)
  map.put("home_fill", Res.drawable.home_fill)
  map.put("ic_alt", Res.drawable.ic_alt)
  map.put("ic_default", Res.drawable.ic_default)
  map.put("ic_loading", Res.drawable.ic_loading)
  map.put("image", Res.drawable.image)
  map.put("inbox_fill", Res.drawable.inbox_fill)
  map.put("info", Res.drawable.info)
  map.put("kbin_small", Res.drawable.kbin_small)
  map.put("lemmy_small", Res.drawable.lemmy_small)
  map.put("light_mode", Res.drawable.light_mode)
  map.put("lightbulb", Res.drawable.lightbulb)
  map.put("link", Res.drawable.link)
  map.put("lock", Res.drawable.lock)
  map.put("lock_open", Res.drawable.lock_open)
  map.put("logout", Res.drawable.logout)
  map.put("mastodon_logo", Res.drawable.mastodon_logo)
  map.put("mastodon_small", Res.drawable.mastodon_small)
  map.put("menu", Res.drawable.menu)
  map.put("misskey_small", Res.drawable.misskey_small)
  map.put("more_vert", Res.drawable.more_vert)
  map.put("music_note", Res.drawable.music_note)
  map.put("notifications", Res.drawable.notifications)
  map.put("notifications_active", Res.drawable.notifications_active)
  map.put("open_in_browser", Res.drawable.open_in_browser)
  map.put("palette", Res.drawable.palette)
  map.put("peertube_small", Res.drawable.peertube_small)
  map.put("person_add", Res.drawable.person_add)
  map.put("pixelfed_small", Res.drawable.pixelfed_small)
  map.put("play_arrow", Res.drawable.play_arrow)
  map.put("play_circle", Res.drawable.play_circle)
  map.put("pleroma_small", Res.drawable.pleroma_small)
  map.put("post_add", Res.drawable.post_add)
  // Here public is only the text of a string key, so the keyword question does not arise and the
  // lookup key is simply "public".
  map.put("public", Res.drawable.public)
  map.put("radio_button_checked", Res.drawable.radio_button_checked)
  map.put("repeat", Res.drawable.repeat)
  map.put("reply", Res.drawable.reply)
  map.put("rocket_launch", Res.drawable.rocket_launch)
  // This is the last put. Adding a drawable means adding both a declaration above and a put here,
  // with the key equal to the name used in the id after "drawable:", or the map and the properties
  // fall out of step.
  map.put("rocket_launch_fill", Res.drawable.rocket_launch_fill)
}
