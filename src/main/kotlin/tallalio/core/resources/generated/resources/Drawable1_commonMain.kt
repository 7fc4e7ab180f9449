/*
 * Declares drawable handles for a group of icons, each an extension property on Res.drawable that
 * builds a DrawableResource on first read and returns that same instance afterward. Every handle
 * points at one file under the shared MD prefix and carries an id of the form "drawable:<name>".
 * The collector function at the end reads each property and stores it in a caller's map under the
 * bare name, so calling it creates every handle in this file.
 */
package tallalio.core.resources.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Prefix shared by every path below: for example, "${MD}drawable/save.xml" becomes
 * "composeResources/tallalio.core.resources.generated.resources/drawable/save.xml". Changing it
 * moves all paths at once, so it must match the folder the files are packaged under.
 */
private const val MD: String = "composeResources/tallalio.core.resources.generated.resources/"

/**
 * The lazy delegate builds the resource once and caches it, and Kotlin's default lazy is
 * synchronized, so concurrent first reads still get one instance. The single ResourceItem has an
 * empty qualifier set, so this resource offers one variant and nothing is chosen by qualifier.
 */
@ResourceContentHash(-71926937)
internal val Res.drawable.rocket_launch: DrawableResource by lazy { DrawableResource("drawable:rocket_launch", setOf(
      ResourceItem(setOf(), "${MD}drawable/rocket_launch.xml", -1, -1),
    )) }

/**
 * The "_fill" entries are separate resources with their own ids and files, not a state of the base
 * icon: rocket_launch and rocket_launch_fill resolve to two different XML paths.
 */
@ResourceContentHash(1506037716)
internal val Res.drawable.rocket_launch_fill: DrawableResource by lazy { DrawableResource("drawable:rocket_launch_fill", setOf(
      ResourceItem(setOf(), "${MD}drawable/rocket_launch_fill.xml", -1, -1),
    )) }

@ResourceContentHash(1667782040)
internal val Res.drawable.rss_feed: DrawableResource by lazy { DrawableResource("drawable:rss_feed", setOf(
      ResourceItem(setOf(), "${MD}drawable/rss_feed.xml", -1, -1),
    )) }

@ResourceContentHash(-1691243713)
internal val Res.drawable.save: DrawableResource by lazy { DrawableResource("drawable:save", setOf(
      ResourceItem(setOf(), "${MD}drawable/save.xml", -1, -1),
    )) }

/**
 * schedule and schedule_send share a prefix but are unrelated entries, and each name must stay
 * unique because the collector keys its map by these names.
 */
@ResourceContentHash(-1694492746)
internal val Res.drawable.schedule: DrawableResource by lazy { DrawableResource("drawable:schedule", setOf(
      ResourceItem(setOf(), "${MD}drawable/schedule.xml", -1, -1),
    )) }

@ResourceContentHash(-2094857253)
internal val Res.drawable.schedule_send: DrawableResource by lazy { DrawableResource("drawable:schedule_send", setOf(
      ResourceItem(setOf(), "${MD}drawable/schedule_send.xml", -1, -1),
    )) }

@ResourceContentHash(-1140277923)
internal val Res.drawable.search: DrawableResource by lazy { DrawableResource("drawable:search", setOf(
      ResourceItem(setOf(), "${MD}drawable/search.xml", -1, -1),
    )) }

@ResourceContentHash(1004391948)
internal val Res.drawable.send: DrawableResource by lazy { DrawableResource("drawable:send", setOf(
      ResourceItem(setOf(), "${MD}drawable/send.xml", -1, -1),
    )) }

@ResourceContentHash(1192726955)
internal val Res.drawable.settings_fill: DrawableResource by lazy { DrawableResource("drawable:settings_fill", setOf(
      ResourceItem(setOf(), "${MD}drawable/settings_fill.xml", -1, -1),
    )) }

@ResourceContentHash(-2056493286)
internal val Res.drawable.share: DrawableResource by lazy { DrawableResource("drawable:share", setOf(
      ResourceItem(setOf(), "${MD}drawable/share.xml", -1, -1),
    )) }

@ResourceContentHash(1642111121)
internal val Res.drawable.shield: DrawableResource by lazy { DrawableResource("drawable:shield", setOf(
      ResourceItem(setOf(), "${MD}drawable/shield.xml", -1, -1),
    )) }

/**
 * The property name, the text after "drawable:" in the id and the file stem are all
 * "strikethrough_s". Renaming only one of them still compiles but leaves them disagreeing.
 */
@ResourceContentHash(1865562917)
internal val Res.drawable.strikethrough_s: DrawableResource by lazy { DrawableResource("drawable:strikethrough_s", setOf(
      ResourceItem(setOf(), "${MD}drawable/strikethrough_s.xml", -1, -1),
    )) }

@ResourceContentHash(-536273092)
internal val Res.drawable.style_fill: DrawableResource by lazy { DrawableResource("drawable:style_fill", setOf(
      ResourceItem(setOf(), "${MD}drawable/style_fill.xml", -1, -1),
    )) }

@ResourceContentHash(411844120)
internal val Res.drawable.stylus_fountain_pen_fill: DrawableResource by lazy { DrawableResource("drawable:stylus_fountain_pen_fill", setOf(
      ResourceItem(setOf(), "${MD}drawable/stylus_fountain_pen_fill.xml", -1, -1),
    )) }

@ResourceContentHash(89964727)
internal val Res.drawable.support: DrawableResource by lazy { DrawableResource("drawable:support", setOf(
      ResourceItem(setOf(), "${MD}drawable/support.xml", -1, -1),
    )) }

@ResourceContentHash(1318119481)
internal val Res.drawable.switch_account: DrawableResource by lazy { DrawableResource("drawable:switch_account", setOf(
      ResourceItem(setOf(), "${MD}drawable/switch_account.xml", -1, -1),
    )) }

@ResourceContentHash(385830752)
internal val Res.drawable.tag: DrawableResource by lazy { DrawableResource("drawable:tag", setOf(
      ResourceItem(setOf(), "${MD}drawable/tag.xml", -1, -1),
    )) }

@ResourceContentHash(-558570833)
internal val Res.drawable.thumb_down: DrawableResource by lazy { DrawableResource("drawable:thumb_down", setOf(
      ResourceItem(setOf(), "${MD}drawable/thumb_down.xml", -1, -1),
    )) }

@ResourceContentHash(-1606318515)
internal val Res.drawable.thumb_down_fill: DrawableResource by lazy { DrawableResource("drawable:thumb_down_fill", setOf(
      ResourceItem(setOf(), "${MD}drawable/thumb_down_fill.xml", -1, -1),
    )) }

@ResourceContentHash(1448805643)
internal val Res.drawable.thumb_up: DrawableResource by lazy { DrawableResource("drawable:thumb_up", setOf(
      ResourceItem(setOf(), "${MD}drawable/thumb_up.xml", -1, -1),
    )) }

@ResourceContentHash(1736663149)
internal val Res.drawable.thumb_up_fill: DrawableResource by lazy { DrawableResource("drawable:thumb_up_fill", setOf(
      ResourceItem(setOf(), "${MD}drawable/thumb_up_fill.xml", -1, -1),
    )) }

@ResourceContentHash(795268228)
internal val Res.drawable.update: DrawableResource by lazy { DrawableResource("drawable:update", setOf(
      ResourceItem(setOf(), "${MD}drawable/update.xml", -1, -1),
    )) }

@ResourceContentHash(78717846)
internal val Res.drawable.verified: DrawableResource by lazy { DrawableResource("drawable:verified", setOf(
      ResourceItem(setOf(), "${MD}drawable/verified.xml", -1, -1),
    )) }

@ResourceContentHash(1488558964)
internal val Res.drawable.view_agenda: DrawableResource by lazy { DrawableResource("drawable:view_agenda", setOf(
      ResourceItem(setOf(), "${MD}drawable/view_agenda.xml", -1, -1),
    )) }

@ResourceContentHash(2135221405)
internal val Res.drawable.visibility: DrawableResource by lazy { DrawableResource("drawable:visibility", setOf(
      ResourceItem(setOf(), "${MD}drawable/visibility.xml", -1, -1),
    )) }

@ResourceContentHash(379713625)
internal val Res.drawable.visibility_off: DrawableResource by lazy { DrawableResource("drawable:visibility_off", setOf(
      ResourceItem(setOf(), "${MD}drawable/visibility_off.xml", -1, -1),
    )) }

@ResourceContentHash(-927013699)
internal val Res.drawable.volunteer_activism: DrawableResource by lazy { DrawableResource("drawable:volunteer_activism", setOf(
      ResourceItem(setOf(), "${MD}drawable/volunteer_activism.xml", -1, -1),
    )) }

/**
 * This entry points at a .png file, while every other entry here points at .xml. Only the path
 * differs, and the other ResourceItem arguments match the rest.
 */
@ResourceContentHash(2077977576)
internal val Res.drawable.wordpress_small: DrawableResource by lazy { DrawableResource("drawable:wordpress_small", setOf(
      ResourceItem(setOf(), "${MD}drawable/wordpress_small.png", -1, -1),
    )) }

/**
 * This is the last declaration. A new icon added here also needs a matching put in the collector
 * below, or it never reaches the map.
 */
@ResourceContentHash(-1558179598)
internal val Res.drawable.workspaces_fill: DrawableResource by lazy { DrawableResource("drawable:workspaces_fill", setOf(
      ResourceItem(setOf(), "${MD}drawable/workspaces_fill.xml", -1, -1),
    )) }

/**
 * Fills the given map with every drawable declared above, keyed by the name without the
 * "drawable:" prefix; for example, key "save" gets the resource whose id is "drawable:save".
 * Reading each property forces its lazy creation. Keys already in the map are overwritten, and
 * other keys are left untouched. Callers must opt into InternalResourceApi.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable1Resources(map: MutableMap<String, DrawableResource>) {
  // The puts follow the same alphabetical order as the declarations. Order does not change which
  // key maps to which resource, but it makes a missing or extra entry easy to spot.
  map.put("rocket_launch", Res.drawable.rocket_launch)
  map.put("rocket_launch_fill", Res.drawable.rocket_launch_fill)
  map.put("rss_feed", Res.drawable.rss_feed)
  map.put("save", Res.drawable.save)
  map.put("schedule", Res.drawable.schedule)
  map.put("schedule_send", Res.drawable.schedule_send)
  map.put("search", Res.drawable.search)
  map.put("send", Res.drawable.send)
  map.put("settings_fill", Res.drawable.settings_fill)
  map.put("share", Res.drawable.share)
  map.put("shield", Res.drawable.shield)
  map.put("strikethrough_s", Res.drawable.strikethrough_s)
  map.put("style_fill", Res.drawable.style_fill)
  map.put("stylus_fountain_pen_fill", Res.drawable.stylus_fountain_pen_fill)
  map.put("support", Res.drawable.support)
  map.put("switch_account", Res.drawable.switch_account)
  map.put("tag", Res.drawable.tag)
  map.put("thumb_down", Res.drawable.thumb_down)
  map.put("thumb_down_fill", Res.drawable.thumb_down_fill)
  map.put("thumb_up", Res.drawable.thumb_up)
  map.put("thumb_up_fill", Res.drawable.thumb_up_fill)
  map.put("update", Res.drawable.update)
  map.put("verified", Res.drawable.verified)
  map.put("view_agenda", Res.drawable.view_agenda)
  map.put("visibility", Res.drawable.visibility)
  map.put("visibility_off", Res.drawable.visibility_off)
  map.put("volunteer_activism", Res.drawable.volunteer_activism)
  // The png-backed resource goes into the same map as the XML ones, because the map stores only
  // the DrawableResource and not the file type.
  map.put("wordpress_small", Res.drawable.wordpress_small)
  // This is the final put. All 29 keys in this function are distinct, so no call replaces
  // another's value.
  map.put("workspaces_fill", Res.drawable.workspaces_fill)
}
