/*
 * Declares the drawable resources of this Compose resources set as extension properties on
 * Res.drawable, each lazily building one DrawableResource whose id is "drawable:" plus the
 * property name, with a single qualifier-free ResourceItem whose path is MD, then "drawable/",
 * then the file name. Of the 100 entries, 82 point at .xml files and 18 at .png files. The
 * internal collector at the end reads every property, which runs each lazy initializer, and stores
 * the results in a caller-supplied map keyed by bare name. A property left out of the collector
 * can still be read directly but will not appear in that map.
 */
package tallalio.core.resources.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Every path in this file is this prefix, then "drawable/", then the file name. For example,
 * "${MD}drawable/abc.xml" becomes
 * "composeResources/tallalio.core.resources.generated.resources/drawable/abc.xml". The
 * segment after "composeResources/" repeats the package name of this file. The constant is private
 * and used by every path below, so changing it moves all 100 paths together.
 */
private const val MD: String = "composeResources/tallalio.core.resources.generated.resources/"

@delegate:ResourceContentHash(55198617)
public val Res.drawable.abc: DrawableResource by lazy {
    // Runs only on the first read. Lazy's default synchronized mode makes concurrent first reads
    // produce a single DrawableResource, and every later read returns that same instance.
    DrawableResource(
        id = "drawable:abc",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/abc.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Property name, id suffix, file stem and collector key are the same text for every entry. Here
 * all four are account_circle_fill, so the id is "drawable:account_circle_fill".
 */
@delegate:ResourceContentHash(-790177530)
public val Res.drawable.account_circle_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:account_circle_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/account_circle_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is the first .png entry in file order. Its path keeps the real extension and resolves to
 * composeResources/tallalio.core.resources.generated.resources/drawable/activitypub_small.png.
 */
@delegate:ResourceContentHash(-650878732)
public val Res.drawable.activitypub_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:activitypub_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/activitypub_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to id "drawable:add" and path
 * composeResources/tallalio.core.resources.generated.resources/drawable/add.xml. The .xml suffix
 * comes from this literal, not from MD.
 */
@delegate:ResourceContentHash(-2076964352)
public val Res.drawable.add: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:add",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/add.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Each entry has its own lazy delegate, so reading add_circle builds only this DrawableResource
 * and leaves add and every other entry unbuilt.
 */
@delegate:ResourceContentHash(-908445726)
public val Res.drawable.add_circle: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:add_circle",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/add_circle.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * qualifiers = setOf() leaves this item with no qualifier, and items holds just this one
 * ResourceItem, so the id has a single file to resolve to.
 */
@delegate:ResourceContentHash(324717517)
public val Res.drawable.add_photo_alternate: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:add_photo_alternate",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/add_photo_alternate.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Renaming this property without touching the collector breaks compilation there, because the
 * collector reads Res.drawable.alternate_email by name. The id and path strings would still say
 * alternate_email and must be changed by hand.
 */
@delegate:ResourceContentHash(-1372853845)
public val Res.drawable.alternate_email: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:alternate_email",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/alternate_email.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * The id "drawable:api" and the collector key "api" differ only by the "drawable:" prefix that
 * every id in this file starts with.
 */
@delegate:ResourceContentHash(-1451772548)
public val Res.drawable.api: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:api",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/api.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to
 * composeResources/tallalio.core.resources.generated.resources/drawable/arrow_back.xml, which is
 * the MD prefix followed by "drawable/" and the file name.
 */
@delegate:ResourceContentHash(-802206248)
public val Res.drawable.arrow_back: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:arrow_back",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/arrow_back.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Kept apart from arrow_circle_up below, with distinct ids, distinct files and distinct delegates,
 * so the two never share a DrawableResource instance.
 */
@delegate:ResourceContentHash(609524522)
public val Res.drawable.arrow_circle_down: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:arrow_circle_down",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/arrow_circle_down.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:arrow_circle_up" and file arrow_circle_up.xml. Changing only the path literal would
 * make the id and the file name disagree.
 */
@delegate:ResourceContentHash(462197289)
public val Res.drawable.arrow_circle_up: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:arrow_circle_up",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/arrow_circle_up.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * No qualifier directory sits between "drawable/" and the file name in any path here, so this
 * resolves directly to drawable/arrow_drop_down.xml under MD.
 */
@delegate:ResourceContentHash(628325931)
public val Res.drawable.arrow_drop_down: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:arrow_drop_down",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/arrow_drop_down.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * If this initializer throws, lazy stores no value. It rethrows to the reader and runs the
 * initializer again on the next read of Res.drawable.article.
 */
@delegate:ResourceContentHash(877773214)
public val Res.drawable.article: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:article",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/article.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to id "drawable:aspect_ratio" and path
 * composeResources/tallalio.core.resources.generated.resources/drawable/aspect_ratio.xml.
 */
@delegate:ResourceContentHash(184217839)
public val Res.drawable.aspect_ratio: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:aspect_ratio",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/aspect_ratio.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * The hash is a plain Int literal in the annotation. Nothing in this file computes, reads or
 * compares it.
 */
@delegate:ResourceContentHash(1419871974)
public val Res.drawable.bar_chart: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:bar_chart",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/bar_chart.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry. The path keeps the .png suffix while the id carries no extension, so ids
 * look the same whichever format the file uses.
 */
@delegate:ResourceContentHash(233527741)
public val Res.drawable.bluesky_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:bluesky_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/bluesky_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to id "drawable:book". The entries book, bookmark, bookmark_fill and bookmarks_fill are
 * four separate resources with four separate collector keys.
 */
@delegate:ResourceContentHash(401010420)
public val Res.drawable.book: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:book",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/book.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to composeResources/tallalio.core.resources.generated.resources/drawable/bookmark.xml.
 * This entry and bookmark_fill below point at different files.
 */
@delegate:ResourceContentHash(2089773343)
public val Res.drawable.bookmark: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:bookmark",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/bookmark.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Differs from bookmarks_fill below by one letter. Collector keys are unchecked string literals,
 * so a slip between the two would still compile and store the wrong image under that key.
 */
@delegate:ResourceContentHash(313818776)
public val Res.drawable.bookmark_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:bookmark_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/bookmark_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:bookmarks_fill" has an s after bookmark, matching the file bookmarks_fill.xml and
 * the collector key exactly.
 */
@delegate:ResourceContentHash(-1439332606)
public val Res.drawable.bookmarks_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:bookmarks_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/bookmarks_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to
 * composeResources/tallalio.core.resources.generated.resources/drawable/bug_report.xml, with an
 * empty qualifier set.
 */
@delegate:ResourceContentHash(-1610375019)
public val Res.drawable.bug_report: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:bug_report",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/bug_report.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Read as Res.drawable.build_circle, where the receiver only scopes the name. An extension
 * property cannot keep state per receiver, so the value lives in the delegate.
 */
@delegate:ResourceContentHash(-2051544510)
public val Res.drawable.build_circle: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:build_circle",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/build_circle.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Three underscore-separated words pass through unchanged: the id is
 * "drawable:calendar_month_fill", the file is calendar_month_fill.xml and the collector key is
 * calendar_month_fill.
 */
@delegate:ResourceContentHash(2063631938)
public val Res.drawable.calendar_month_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:calendar_month_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/calendar_month_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to id "drawable:camera" and to the file camera.xml under the MD prefix.
 */
@delegate:ResourceContentHash(414062391)
public val Res.drawable.camera: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:camera",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/camera.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Like every entry, this is built on first read. Until then only the lazy delegate object exists
 * for this property.
 */
@delegate:ResourceContentHash(-1772752577)
public val Res.drawable.campaign: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:campaign",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/campaign.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Kept apart from close further down. Each has its own id ("drawable:cancel" here) and its own
 * file (cancel.xml here).
 */
@delegate:ResourceContentHash(-2060456588)
public val Res.drawable.cancel: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:cancel",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/cancel.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to
 * composeResources/tallalio.core.resources.generated.resources/drawable/change_circle.xml. It
 * sorts before chatFill because "chan" comes before "chat".
 */
@delegate:ResourceContentHash(1973062094)
public val Res.drawable.change_circle: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:change_circle",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/change_circle.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is the only camelCase name in the file. The id "drawable:chatFill", the file chatFill.xml
 * and the collector key "chatFill" all keep the capital F, and String map keys are case-sensitive,
 * so a lookup by "chat_fill" or "chatfill" finds nothing.
 */
@delegate:ResourceContentHash(1797046556)
public val Res.drawable.chatFill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:chatFill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/chatFill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to id "drawable:check". The done_all entry further down is a different resource with
 * its own file.
 */
@delegate:ResourceContentHash(-2142279452)
public val Res.drawable.check: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:check",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/check.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to
 * composeResources/tallalio.core.resources.generated.resources/drawable/chevron_forward.xml.
 */
@delegate:ResourceContentHash(499212493)
public val Res.drawable.chevron_forward: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:chevron_forward",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/chevron_forward.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:circle". Names that merely contain circle, such as add_circle or build_circle, are
 * unrelated entries with their own files.
 */
@delegate:ResourceContentHash(575685361)
public val Res.drawable.circle: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:circle",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/circle.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to the file close.xml. Its collector key is "close", the same text as the property
 * name.
 */
@delegate:ResourceContentHash(-392561709)
public val Res.drawable.close: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:close",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/close.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * The id "drawable:code" and the path ending in drawable/code.xml are both derived from the same
 * name.
 */
@delegate:ResourceContentHash(922080007)
public val Res.drawable.code: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:code",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/code.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Built on first read. Reading it again returns the cached instance rather than a new
 * DrawableResource.
 */
@delegate:ResourceContentHash(2095757289)
public val Res.drawable.computer: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:computer",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/computer.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to composeResources/tallalio.core.resources.generated.resources/drawable/cottage.xml.
 */
@delegate:ResourceContentHash(1144988925)
public val Res.drawable.cottage: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:cottage",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/cottage.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Paired with dark_mode_fill below. The _fill suffix is just part of the name, so the two resolve
 * to different files and different ids.
 */
@delegate:ResourceContentHash(-1603293266)
public val Res.drawable.dark_mode: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:dark_mode",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/dark_mode.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:dark_mode_fill" and file dark_mode_fill.xml. The light_mode entry later in the file
 * has no _fill counterpart here.
 */
@delegate:ResourceContentHash(-626536431)
public val Res.drawable.dark_mode_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:dark_mode_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/dark_mode_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to composeResources/tallalio.core.resources.generated.resources/drawable/dashboard.xml.
 */
@delegate:ResourceContentHash(1421854694)
public val Res.drawable.dashboard: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:dashboard",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/dashboard.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry. Its path ends in _small.png, while the id carries only the name.
 */
@delegate:ResourceContentHash(-1775432506)
public val Res.drawable.diaspora_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:diaspora_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/diaspora_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to id "drawable:dns_fill" and to the file dns_fill.xml.
 */
@delegate:ResourceContentHash(1435967850)
public val Res.drawable.dns_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:dns_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/dns_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:done_all". Its collector key is "done_all", so lookups by name must use the
 * underscore form.
 */
@delegate:ResourceContentHash(-98944489)
public val Res.drawable.done_all: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:done_all",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/done_all.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to composeResources/tallalio.core.resources.generated.resources/drawable/download.xml.
 */
@delegate:ResourceContentHash(1401759412)
public val Res.drawable.download: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:download",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/download.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to id "drawable:edit" and file edit.xml, built on the first read of Res.drawable.edit.
 */
@delegate:ResourceContentHash(-2110961651)
public val Res.drawable.edit: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:edit",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/edit.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to the file explicit_fill.xml, and the id is "drawable:explicit_fill".
 */
@delegate:ResourceContentHash(793051965)
public val Res.drawable.explicit_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:explicit_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/explicit_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to
 * composeResources/tallalio.core.resources.generated.resources/drawable/explore_fill.xml.
 */
@delegate:ResourceContentHash(974514453)
public val Res.drawable.explore_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:explore_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/explore_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Paired with favorite_fill below. The two have separate delegates, ids and files.
 */
@delegate:ResourceContentHash(-1958484818)
public val Res.drawable.favorite: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:favorite",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/favorite.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:favorite_fill". Building it does not build favorite, since each lazy delegate runs
 * on its own.
 */
@delegate:ResourceContentHash(-1369766033)
public val Res.drawable.favorite_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:favorite_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/favorite_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to file_open.xml under the MD prefix and the drawable/ directory.
 */
@delegate:ResourceContentHash(-2117522843)
public val Res.drawable.file_open: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:file_open",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/file_open.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * The id is "drawable:filter_list" and the collector key is "filter_list", with no prefix.
 */
@delegate:ResourceContentHash(870316979)
public val Res.drawable.filter_list: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:filter_list",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/filter_list.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to composeResources/tallalio.core.resources.generated.resources/drawable/flaky.xml.
 */
@delegate:ResourceContentHash(241171071)
public val Res.drawable.flaky: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:flaky",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/flaky.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry. Every _small entry in this file uses .png, and its id has no extension.
 */
@delegate:ResourceContentHash(209185970)
public val Res.drawable.flipboard_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:flipboard_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/flipboard_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is the first of four format_ entries, each a separate resource. Its id is
 * "drawable:format_bold" and its file is format_bold.xml.
 */
@delegate:ResourceContentHash(1534807590)
public val Res.drawable.format_bold: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:format_bold",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/format_bold.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to
 * composeResources/tallalio.core.resources.generated.resources/drawable/format_italic.xml.
 */
@delegate:ResourceContentHash(2076350658)
public val Res.drawable.format_italic: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:format_italic",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/format_italic.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:format_quote_fill". The _fill suffix is part of the name and appears unchanged in
 * the file name.
 */
@delegate:ResourceContentHash(-1572589850)
public val Res.drawable.format_quote_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:format_quote_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/format_quote_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to the file format_underlined.xml, and the collector key is "format_underlined".
 */
@delegate:ResourceContentHash(1684261310)
public val Res.drawable.format_underlined: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:format_underlined",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/format_underlined.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry with a _logo name. It and the _small entry right after it point at two
 * different .png files.
 */
@delegate:ResourceContentHash(629120121)
public val Res.drawable.friendica_logo: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:friendica_logo",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/friendica_logo.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * The _small counterpart of the entry above, with a separate id, a separate file and a separate
 * delegate.
 */
@delegate:ResourceContentHash(-1129802058)
public val Res.drawable.friendica_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:friendica_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/friendica_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:gavel" and path
 * composeResources/tallalio.core.resources.generated.resources/drawable/gavel.xml.
 */
@delegate:ResourceContentHash(-54004116)
public val Res.drawable.gavel: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:gavel",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/gavel.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to an .xml file, not a .png file. Each entry's format is fixed by its path literal
 * alone, not by anything in its name.
 */
@delegate:ResourceContentHash(646005745)
public val Res.drawable.github: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:github",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/github.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry. Its id ends in _small and has no extension.
 */
@delegate:ResourceContentHash(997487412)
public val Res.drawable.gnusocial_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:gnusocial_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/gnusocial_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry. Like every _small entry in this file, its path ends in .png.
 */
@delegate:ResourceContentHash(992010160)
public val Res.drawable.gotosocial_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:gotosocial_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/gotosocial_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:group", which resolves to group.xml.
 */
@delegate:ResourceContentHash(-2033612397)
public val Res.drawable.group: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:group",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/group.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to
 * composeResources/tallalio.core.resources.generated.resources/drawable/handyman_fill.xml.
 */
@delegate:ResourceContentHash(-1501532887)
public val Res.drawable.handyman_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:handyman_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/handyman_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:home_fill". This file adds no plain "home" key, so a lookup by that name among
 * these entries finds nothing.
 */
@delegate:ResourceContentHash(-45875727)
public val Res.drawable.home_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:home_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/home_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry. The ic_ prefix says nothing about format: ic_alt and ic_default are .png,
 * while ic_loading is .xml.
 */
@delegate:ResourceContentHash(103856415)
public val Res.drawable.ic_alt: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:ic_alt",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/ic_alt.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:ic_default", with a path ending in drawable/ic_default.png.
 */
@delegate:ResourceContentHash(2067441870)
public val Res.drawable.ic_default: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:ic_default",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/ic_default.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is an .xml entry despite the shared ic_ prefix. Its path is
 * composeResources/tallalio.core.resources.generated.resources/drawable/ic_loading.xml.
 */
@delegate:ResourceContentHash(1918746217)
public val Res.drawable.ic_loading: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:ic_loading",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/ic_loading.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:image", which resolves to image.xml.
 */
@delegate:ResourceContentHash(-1944069075)
public val Res.drawable.image: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:image",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/image.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to
 * composeResources/tallalio.core.resources.generated.resources/drawable/inbox_fill.xml.
 */
@delegate:ResourceContentHash(217047500)
public val Res.drawable.inbox_fill: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:inbox_fill",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/inbox_fill.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * The id is "drawable:info" and the collector key is "info".
 */
@delegate:ResourceContentHash(-1608483097)
public val Res.drawable.info: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:info",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/info.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry. It resolves to the _small.png file of the same name under MD.
 */
@delegate:ResourceContentHash(1034599259)
public val Res.drawable.kbin_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:kbin_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/kbin_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry. It sits next to the one above, but each keeps its own delegate and id.
 */
@delegate:ResourceContentHash(1229063799)
public val Res.drawable.lemmy_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:lemmy_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/lemmy_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:light_mode". The dark_mode and dark_mode_fill entries earlier are separate
 * resources.
 */
@delegate:ResourceContentHash(892044919)
public val Res.drawable.light_mode: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:light_mode",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/light_mode.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to composeResources/tallalio.core.resources.generated.resources/drawable/lightbulb.xml.
 * It is unrelated to light_mode despite the shared letters.
 */
@delegate:ResourceContentHash(254343786)
public val Res.drawable.lightbulb: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:lightbulb",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/lightbulb.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:link" and file link.xml.
 */
@delegate:ResourceContentHash(-2127713097)
public val Res.drawable.link: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:link",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/link.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Paired with lock_open below, giving two ids and two files.
 */
@delegate:ResourceContentHash(667218454)
public val Res.drawable.lock: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:lock",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/lock.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:lock_open". Its collector key is "lock_open", not "lock".
 */
@delegate:ResourceContentHash(-1051903381)
public val Res.drawable.lock_open: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:lock_open",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/lock_open.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to composeResources/tallalio.core.resources.generated.resources/drawable/logout.xml.
 */
@delegate:ResourceContentHash(-885816769)
public val Res.drawable.logout: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:logout",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/logout.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry with a _logo name. Both _logo entries in this file point at .png files.
 */
@delegate:ResourceContentHash(338776051)
public val Res.drawable.mastodon_logo: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:mastodon_logo",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/mastodon_logo.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry, separate from the _logo entry above.
 */
@delegate:ResourceContentHash(64173237)
public val Res.drawable.mastodon_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:mastodon_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/mastodon_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is an .xml entry, resolving to drawable/matrix.xml under MD.
 */
@delegate:ResourceContentHash(-1322472689)
public val Res.drawable.matrix: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:matrix",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/matrix.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:menu", which resolves to menu.xml.
 */
@delegate:ResourceContentHash(-1368722407)
public val Res.drawable.menu: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:menu",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/menu.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry, built on first access like the rest.
 */
@delegate:ResourceContentHash(2127260512)
public val Res.drawable.misskey_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:misskey_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/misskey_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to composeResources/tallalio.core.resources.generated.resources/drawable/more_vert.xml.
 */
@delegate:ResourceContentHash(1446768431)
public val Res.drawable.more_vert: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:more_vert",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/more_vert.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * The id is "drawable:music_note" and the collector key is "music_note".
 */
@delegate:ResourceContentHash(-479955482)
public val Res.drawable.music_note: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:music_note",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/music_note.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Paired with notifications_active below, and each resolves to its own file.
 */
@delegate:ResourceContentHash(-642257274)
public val Res.drawable.notifications: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:notifications",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/notifications.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:notifications_active", with a path ending in drawable/notifications_active.xml.
 */
@delegate:ResourceContentHash(1499765301)
public val Res.drawable.notifications_active: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:notifications_active",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/notifications_active.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to open_in_browser.xml under MD.
 */
@delegate:ResourceContentHash(-1974629698)
public val Res.drawable.open_in_browser: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:open_in_browser",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/open_in_browser.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:palette", with a single unqualified item.
 */
@delegate:ResourceContentHash(-957510859)
public val Res.drawable.palette: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:palette",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/palette.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry whose id carries no extension.
 */
@delegate:ResourceContentHash(434586192)
public val Res.drawable.peertube_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:peertube_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/peertube_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to
 * composeResources/tallalio.core.resources.generated.resources/drawable/person_add.xml.
 */
@delegate:ResourceContentHash(-1493841379)
public val Res.drawable.person_add: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:person_add",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/person_add.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is a .png entry, and its id has no extension.
 */
@delegate:ResourceContentHash(1263693358)
public val Res.drawable.pixelfed_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:pixelfed_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/pixelfed_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Paired with play_circle below, with separate ids and files.
 */
@delegate:ResourceContentHash(-1545434913)
public val Res.drawable.play_arrow: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:play_arrow",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/play_arrow.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:play_circle", which resolves to play_circle.xml.
 */
@delegate:ResourceContentHash(-506844172)
public val Res.drawable.play_circle: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:play_circle",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/play_circle.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * The last .png entry in file order.
 */
@delegate:ResourceContentHash(-565736581)
public val Res.drawable.pleroma_small: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:pleroma_small",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/pleroma_small.png",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Id "drawable:post_add". It has no link to add or add_circle beyond the name.
 */
@delegate:ResourceContentHash(565798670)
public val Res.drawable.post_add: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:post_add",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/post_add.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * In Kotlin, public is a modifier keyword rather than a hard keyword. So it is allowed as a
 * property name and is read as Res.drawable.public.
 */
@delegate:ResourceContentHash(-754656965)
public val Res.drawable.public: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:public",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/public.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Resolves to
 * composeResources/tallalio.core.resources.generated.resources/drawable/radio_button_checked.xml.
 */
@delegate:ResourceContentHash(1905293797)
public val Res.drawable.radio_button_checked: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:radio_button_checked",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/radio_button_checked.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Accessed through the Res.drawable receiver, so this property does not clash with the standard
 * library function repeat.
 */
@delegate:ResourceContentHash(-486497189)
public val Res.drawable.repeat: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:repeat",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/repeat.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * This is the last property in the file. A property added after it also needs a put call in the
 * collector below, or it will not appear in the map.
 */
@delegate:ResourceContentHash(-1735585513)
public val Res.drawable.reply: DrawableResource by lazy {
    DrawableResource(
        id = "drawable:reply",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "${MD}drawable/reply.xml",
                offset = -1,
                size = -1,
            ),
        ),
    )
}

/**
 * Copies all 100 drawable entries into the given map, keyed by bare name, for example "add" mapped
 * to the DrawableResource whose id is "drawable:add". Each Res.drawable read here runs that
 * property's lazy initializer if it has not run yet, so after one call every entry in this file
 * has been built. The function is internal, so only code in its own module can call it, and it
 * returns nothing, so its only effect is on the map passed in.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
    // put replaces any value already stored under "abc". The map is not cleared first, so keys the
    // caller added earlier stay unless they collide with a name here.
    map.put("abc", Res.drawable.abc)
    // Key "account_circle_fill" pairs with the DrawableResource whose id is
    // "drawable:account_circle_fill". Every key is its id with the "drawable:" prefix removed.
    map.put("account_circle_fill", Res.drawable.account_circle_fill)
    map.put("activitypub_small", Res.drawable.activitypub_small)
    // Reading Res.drawable.add here runs its lazy initializer if nothing read it earlier. Later
    // reads anywhere return the same instance this map now holds.
    map.put("add", Res.drawable.add)
    map.put("add_circle", Res.drawable.add_circle)
    map.put("add_photo_alternate", Res.drawable.add_photo_alternate)
    map.put("alternate_email", Res.drawable.alternate_email)
    map.put("api", Res.drawable.api)
    map.put("arrow_back", Res.drawable.arrow_back)
    map.put("arrow_circle_down", Res.drawable.arrow_circle_down)
    // The calls run in alphabetical key order. That order is only visible if the caller passes a
    // map that keeps insertion order, such as the LinkedHashMap behind mutableMapOf.
    map.put("arrow_circle_up", Res.drawable.arrow_circle_up)
    map.put("arrow_drop_down", Res.drawable.arrow_drop_down)
    map.put("article", Res.drawable.article)
    map.put("aspect_ratio", Res.drawable.aspect_ratio)
    map.put("bar_chart", Res.drawable.bar_chart)
    map.put("bluesky_small", Res.drawable.bluesky_small)
    map.put("book", Res.drawable.book)
    map.put("bookmark", Res.drawable.bookmark)
    map.put("bookmark_fill", Res.drawable.bookmark_fill)
    // Keys are plain string literals, not checked against the property read on the same line.
    // "bookmarks_fill" must match its property by hand.
    map.put("bookmarks_fill", Res.drawable.bookmarks_fill)
    map.put("bug_report", Res.drawable.bug_report)
    map.put("build_circle", Res.drawable.build_circle)
    map.put("calendar_month_fill", Res.drawable.calendar_month_fill)
    map.put("camera", Res.drawable.camera)
    map.put("campaign", Res.drawable.campaign)
    map.put("cancel", Res.drawable.cancel)
    map.put("change_circle", Res.drawable.change_circle)
    // Key "chatFill" keeps its capital F, and String keys compare case-sensitively.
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
    map.put("flaky", Res.drawable.flaky)
    map.put("flipboard_small", Res.drawable.flipboard_small)
    map.put("format_bold", Res.drawable.format_bold)
    map.put("format_italic", Res.drawable.format_italic)
    map.put("format_quote_fill", Res.drawable.format_quote_fill)
    map.put("format_underlined", Res.drawable.format_underlined)
    map.put("friendica_logo", Res.drawable.friendica_logo)
    map.put("friendica_small", Res.drawable.friendica_small)
    map.put("gavel", Res.drawable.gavel)
    map.put("github", Res.drawable.github)
    map.put("gnusocial_small", Res.drawable.gnusocial_small)
    map.put("gotosocial_small", Res.drawable.gotosocial_small)
    map.put("group", Res.drawable.group)
    map.put("handyman_fill", Res.drawable.handyman_fill)
    map.put("home_fill", Res.drawable.home_fill)
    // Keys "ic_alt", "ic_default" and "ic_loading" follow one another. The file format, .png or
    // .xml, is not part of any key.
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
    map.put("matrix", Res.drawable.matrix)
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
    // Key "public" is an ordinary string. Only the property name needed the keyword rule.
    map.put("public", Res.drawable.public)
    map.put("radio_button_checked", Res.drawable.radio_button_checked)
    // Key "repeat" maps to the property above, not to the standard library function.
    map.put("repeat", Res.drawable.repeat)
    // This is the 100th and last put, with all keys distinct. An empty map passed in therefore
    // ends with exactly 100 entries.
    map.put("reply", Res.drawable.reply)
}
