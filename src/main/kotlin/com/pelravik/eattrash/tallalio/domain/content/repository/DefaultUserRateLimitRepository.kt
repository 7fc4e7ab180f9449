package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.persistence.JsonFileStore
import kotlinx.serialization.builtins.*
import dev.zacsweers.metro.*
import kotlinx.coroutines.flow.*

@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class DefaultUserRateLimitRepository(
    private val store: JsonFileStore,
) : UserRateLimitRepository {
    private val serializer = MapSerializer(String.serializer(), Double.serializer())
    private val mutableRates = MutableStateFlow(store.read(NAME, serializer, emptyMap()))
    override val rates: StateFlow<Map<String, Double>> = mutableRates.asStateFlow()

    /** A rate of 1 or more takes the limit off. */
    override fun save(
        userId: String,
        rate: Double,
    ) {
        mutableRates.update { if (rate >= 1.0) it - userId else it + (userId to rate.coerceAtLeast(0.0)) }
        store.write(NAME, serializer, mutableRates.value)
    }

    private companion object {
        const val NAME = "user_rate_limits"
    }
}

/**
 * Keeps, of each rate-limited user's entries, the share their rate allows: an entry stays while the user's
 * entries kept so far are below the rate times those seen.
 */
fun <T> List<T>.keepingRateLimits(
    rates: Map<String, Double>,
    authorId: (T) -> String?,
): List<T> {
    if (rates.isEmpty()) return this
    val seen = mutableMapOf<String, Int>()
    val kept = mutableMapOf<String, Int>()
    return filter { item ->
        val id = authorId(item) ?: return@filter true
        val rate = rates[id] ?: return@filter true
        val n = seen.merge(id, 1, Int::plus)!!
        val keep = kept.getOrDefault(id, 0) < rate * n
        if (keep) kept.merge(id, 1, Int::plus)
        keep
    }
}
