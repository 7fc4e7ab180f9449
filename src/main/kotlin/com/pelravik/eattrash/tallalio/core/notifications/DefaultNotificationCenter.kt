/*
 * Relays events through one shared flow that lives for the whole app scope; each subscriber
 * receives only the event type it asks for.
 */
package com.pelravik.eattrash.tallalio.core.notifications

import com.pelravik.eattrash.tallalio.core.notifications.events.NotificationCenterEvent
import dev.zacsweers.metro.*
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.*

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class DefaultNotificationCenter : NotificationCenter {
    private val events = MutableSharedFlow<NotificationCenterEvent>(extraBufferCapacity = 64)

    override fun send(event: NotificationCenterEvent) {
        // Never suspends: an event sent with no subscriber is dropped, and once 64 events wait
        // unread, new ones are lost.
        events.tryEmit(event)
    }

    override fun <T : NotificationCenterEvent> subscribe(clazz: KClass<T>): Flow<T> = events.filterIsInstance(clazz)
}
