/*
 * Declares the event bus: send publishes an event, and subscribe returns a flow of the events of
 * one class.
 */
package com.pelravik.eattrash.tallalio.core.notifications

import com.pelravik.eattrash.tallalio.core.notifications.events.NotificationCenterEvent
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface NotificationCenter {
    fun send(event: NotificationCenterEvent)

    fun <T : NotificationCenterEvent> subscribe(clazz: KClass<T>): Flow<T>
}
