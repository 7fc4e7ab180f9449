/*
 * Declares lazily built drawable handles, one per image file, and a function that copies all of
 * them into a caller's map keyed by bare name. Each handle pairs the id "drawable:<name>" with
 * exactly one path under the shared folder prefix. A handle is created on its first read and
 * reused after that. The collect function reads every property, so calling it builds all
 * twenty-six handles. Map keys and handle ids use the same name, so looking up "send" yields the
 * handle whose id is "drawable:send".
 */
package tallalio.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash

/**
 * Every path below is built from this prefix by string templates. Changing it moves all twenty-six
 * entries at once, so it must match where the files are actually packaged.
 */
private const val MD: String = "composeResources/tallalio.shared.generated.resources/"

/**
 * The Kotlin lazy delegate in its default mode synchronizes the first read. The handle is
 * therefore built once even under concurrent access, and every later read returns that same
 * instance.
 */
@ResourceContentHash(-1691243713)
internal val Res.drawable.save: DrawableResource by lazy {
      // The id is "drawable:" plus the property name. The single item has an empty qualifier set,
      // so this one file serves every locale, theme and density. It passes -1 for both the offset
      // and size arguments instead of giving a byte range.
      DrawableResource("drawable:save", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/save.xml", -1, -1),
      ))
    }

@ResourceContentHash(-1694492746)
internal val Res.drawable.schedule: DrawableResource by lazy {
      DrawableResource("drawable:schedule", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/schedule.xml", -1, -1),
      ))
    }

@ResourceContentHash(-2094857253)
internal val Res.drawable.schedule_send: DrawableResource by lazy {
      // A new drawable is added by copying this pattern: the property name, the id suffix and the
      // file stem all agree. A matching put line is also needed in the collect function, or the
      // map will lack the entry.
      DrawableResource("drawable:schedule_send", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/schedule_send.xml", -1, -1),
      ))
    }

@ResourceContentHash(-1140277923)
internal val Res.drawable.search: DrawableResource by lazy {
      DrawableResource("drawable:search", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/search.xml", -1, -1),
      ))
    }

@ResourceContentHash(1004391948)
internal val Res.drawable.send: DrawableResource by lazy {
      DrawableResource("drawable:send", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/send.xml", -1, -1),
      ))
    }

@ResourceContentHash(1192726955)
internal val Res.drawable.settings_fill: DrawableResource by lazy {
      DrawableResource("drawable:settings_fill", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/settings_fill.xml", -1, -1),
      ))
    }

@ResourceContentHash(-2056493286)
internal val Res.drawable.share: DrawableResource by lazy {
      DrawableResource("drawable:share", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/share.xml", -1, -1),
      ))
    }

@ResourceContentHash(1642111121)
internal val Res.drawable.shield: DrawableResource by lazy {
      DrawableResource("drawable:shield", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/shield.xml", -1, -1),
      ))
    }

@ResourceContentHash(1865562917)
internal val Res.drawable.strikethrough_s: DrawableResource by lazy {
      DrawableResource("drawable:strikethrough_s", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/strikethrough_s.xml", -1, -1),
      ))
    }

@ResourceContentHash(-536273092)
internal val Res.drawable.style_fill: DrawableResource by lazy {
      DrawableResource("drawable:style_fill", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/style_fill.xml", -1, -1),
      ))
    }

@ResourceContentHash(411844120)
internal val Res.drawable.stylus_fountain_pen_fill: DrawableResource by lazy {
      // Long names follow the same rule. The id, the file name and the map key must spell the name
      // identically, so stylus_fountain_pen_fill appears three times and all three must change
      // together.
      DrawableResource("drawable:stylus_fountain_pen_fill", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/stylus_fountain_pen_fill.xml", -1, -1),
      ))
    }

@ResourceContentHash(89964727)
internal val Res.drawable.support: DrawableResource by lazy {
      DrawableResource("drawable:support", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/support.xml", -1, -1),
      ))
    }

@ResourceContentHash(1318119481)
internal val Res.drawable.switch_account: DrawableResource by lazy {
      DrawableResource("drawable:switch_account", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/switch_account.xml", -1, -1),
      ))
    }

@ResourceContentHash(385830752)
internal val Res.drawable.tag: DrawableResource by lazy {
      DrawableResource("drawable:tag", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/tag.xml", -1, -1),
      ))
    }

@ResourceContentHash(-558570833)
internal val Res.drawable.thumb_down: DrawableResource by lazy {
      DrawableResource("drawable:thumb_down", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/thumb_down.xml", -1, -1),
      ))
    }

@ResourceContentHash(-1606318515)
internal val Res.drawable.thumb_down_fill: DrawableResource by lazy {
      // Outline and filled variants such as thumb_down and thumb_down_fill are separate handles
      // with separate files and separate map keys. Nothing here links one to the other.
      DrawableResource("drawable:thumb_down_fill", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/thumb_down_fill.xml", -1, -1),
      ))
    }

@ResourceContentHash(1448805643)
internal val Res.drawable.thumb_up: DrawableResource by lazy {
      DrawableResource("drawable:thumb_up", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/thumb_up.xml", -1, -1),
      ))
    }

@ResourceContentHash(1736663149)
internal val Res.drawable.thumb_up_fill: DrawableResource by lazy {
      DrawableResource("drawable:thumb_up_fill", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/thumb_up_fill.xml", -1, -1),
      ))
    }

@ResourceContentHash(795268228)
internal val Res.drawable.update: DrawableResource by lazy {
      DrawableResource("drawable:update", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/update.xml", -1, -1),
      ))
    }

@ResourceContentHash(78717846)
internal val Res.drawable.verified: DrawableResource by lazy {
      DrawableResource("drawable:verified", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/verified.xml", -1, -1),
      ))
    }

@ResourceContentHash(1488558964)
internal val Res.drawable.view_agenda: DrawableResource by lazy {
      DrawableResource("drawable:view_agenda", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/view_agenda.xml", -1, -1),
      ))
    }

@ResourceContentHash(2135221405)
internal val Res.drawable.visibility: DrawableResource by lazy {
      DrawableResource("drawable:visibility", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/visibility.xml", -1, -1),
      ))
    }

@ResourceContentHash(379713625)
internal val Res.drawable.visibility_off: DrawableResource by lazy {
      // visibility and visibility_off are likewise unrelated entries. A caller that switches
      // between them has to look up each name on its own.
      DrawableResource("drawable:visibility_off", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/visibility_off.xml", -1, -1),
      ))
    }

@ResourceContentHash(-927013699)
internal val Res.drawable.volunteer_activism: DrawableResource by lazy {
      DrawableResource("drawable:volunteer_activism", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/volunteer_activism.xml", -1, -1),
      ))
    }

@ResourceContentHash(2077977576)
internal val Res.drawable.wordpress_small: DrawableResource by lazy {
      // This is the only entry here that points to a .png bitmap; all the others point to .xml
      // files. The id and map key carry no extension, so switching the file format changes only
      // this path.
      DrawableResource("drawable:wordpress_small", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/wordpress_small.png", -1, -1),
      ))
    }

@ResourceContentHash(-1558179598)
internal val Res.drawable.workspaces_fill: DrawableResource by lazy {
      DrawableResource("drawable:workspaces_fill", setOf(
        org.jetbrains.compose.resources.ResourceItem(emptySet(), "${MD}drawable/workspaces_fill.xml", -1, -1),
      ))
    }

/**
 * Marked with the library's internal-API annotation, which passes the opt-in requirement on to any
 * caller of this function.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable1Resources(map: MutableMap<String, DrawableResource>) {
  // Each put reads the property and so forces its lazy initialization. If a key of the same name
  // is already in the map, put overwrites it, so when several collectors fill one map the later
  // call wins for any shared name.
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
  // Keys are plain names without the "drawable:" prefix that the ids carry. A caller turning an id
  // into a key must strip that prefix first.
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
  map.put("wordpress_small", Res.drawable.wordpress_small)
  // This put ends the alphabetical run that began at save. After the call the map holds these
  // twenty-six keys alongside whatever else it held before.
  map.put("workspaces_fill", Res.drawable.workspaces_fill)
}
