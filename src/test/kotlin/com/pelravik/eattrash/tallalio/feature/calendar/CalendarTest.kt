/*
 * Tests the calendar list and event detail screens against a StandInServer, then the event
 * repository's sorting with an in-memory EventService. The first test waits until loading ends and
 * checks that days are keyed by date in ascending order. It then opens event "2" by putting
 * EventDetailViewModelArgs under KEY_ARGS in the creation extras. The second test feeds three
 * events whose start times use two text forms plus one unparsable value. It expects them ordered
 * by start, with the undated one last.
 */
package com.pelravik.eattrash.tallalio.feature.calendar

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.api.dto.Event
import com.pelravik.eattrash.tallalio.core.api.service.EventService
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultEventRepository
import com.pelravik.eattrash.tallalio.feature.calendar.detail.*
import com.pelravik.eattrash.tallalio.feature.calendar.list.*
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import java.time.*
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import com.pelravik.eattrash.tallalio.feature.calendar.detail.KEY_ARGS

class CalendarTest {
    @Test
    fun theCalendarGroupsTheEventsByDayAndOpensOne() =
        runBlocking {
            // The server is started inside the test and stopped in finally, so a failing assertion
            // still releases it.
            val server = StandInServer().apply { start() }
            try {
                val graph = DesktopRootGraphImpl(dataDir = null)
                graph.apiConfigurationRepository.changeNode("localhost:${server.port}", "http")
                val model: CalendarMviModel = graph.viewModelFactory.create(CalendarViewModel::class, MutableCreationExtras())
                // The key order is compared, so the days must come grouped and ascending: 20, 22
                // and 31 December 2026.
                val days = withTimeout(10_000) { model.uiState.first { !it.loading } }.days
                assertEquals(listOf(20, 22, 31).map { LocalDate.of(2026, 12, it) }, days.keys.toList())

                val detail: EventDetailMviModel =
                    graph.viewModelFactory.create(
                        EventDetailViewModel::class,
                        MutableCreationExtras().apply { set(KEY_ARGS, EventDetailViewModelArgs("2")) },
                    )
                // event is nullable, so the checks use safe calls and a missing event shows up as
                // null in the failure instead of throwing.
                val event = withTimeout(10_000) { detail.uiState.first { !it.loading } }.event
                assertEquals("Choir concert" to "Old church", event?.title to event?.place)
                assertEquals(LocalDateTime.of(2026, 12, 22, 19, 0), event?.start)
            } finally {
                server.stop()
            }
        }

    @Test
    fun eventsComeSortedByTheirStartInEitherDateForm() =
        runBlocking {
            // Ids run 1 to 3 but the starts do not: "late" is listed before "early", so the
            // expected order can only come from the dates.
            val pages =
                listOf(
                    Event(id = 1, name = "late", startTime = "2027-01-02 10:00:00"),
                    Event(id = 2, name = "early", startTime = "Fri Jan 01 09:30:00 +0100 2027"),
                    Event(id = 3, name = "undated", startTime = "soon"),
                )
            // getAll returns only events with an id above sinceId, or from the start when sinceId
            // is null, and at most count of them.
            val service =
                object : EventService {
                    override suspend fun getAll(
                        sinceId: Long?,
                        count: Int,
                    ) = pages.filter { sinceId == null || it.id > sinceId }.take(count)
                }
            val graph = DesktopRootGraphImpl(dataDir = null)
            // The repository gets the configuration and a lambda yielding the service; orEmpty
            // turns a null result into an empty list so the title check still fails clearly.
            val events = DefaultEventRepository(graph.apiConfigurationRepository) { service }.getAll().orEmpty()

            // "early" uses the day-name form with an offset and "late" the year-first form; "soon"
            // cannot be parsed and is expected after both.
            assertEquals(listOf("early", "late", "undated"), events.map { it.title })
            // The offset form is expected as 09:30 local clock time, so the +0100 offset is not
            // applied to the hour.
            assertEquals(LocalDateTime.of(2027, 1, 1, 9, 30), events.first().start)
        }
}
