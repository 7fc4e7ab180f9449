package com.pelravik.eattrash.tallalio.core.notifications

import com.pelravik.eattrash.tallalio.core.notifications.events.NotificationCenterEvent
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.reflect.KClass

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class DefaultNotificationCenter : NotificationCenter {
    private val events = MutableSharedFlow<NotificationCenterEvent>(extraBufferCapacity = 64)

    override fun send(event: NotificationCenterEvent) {
        events.tryEmit(event)
    }

    override fun <T : NotificationCenterEvent> subscribe(clazz: KClass<T>): Flow<T> = events.filterIsInstance(clazz)
}
