package com.pelravik.eattrash.tallalio.feature.timeline

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineType
import com.pelravik.eattrash.tallalio.domain.content.repository.CirclesRepository
import com.pelravik.eattrash.tallalio.domain.identity.repository.IdentityRepository
import dev.zacsweers.metro.*

/** The timeline types a person can pick from now. */
interface GetTimelineTypesUseCase {
    suspend operator fun invoke(): List<TimelineType>
}

/** Signed out, only the public timelines: the home timeline and the circles need an account. */
@Inject
@ContributesBinding(AppScope::class)
class DefaultGetTimelineTypesUseCase(
    private val identityRepository: IdentityRepository,
    private val circlesRepository: CirclesRepository,
) : GetTimelineTypesUseCase {
    override suspend fun invoke(): List<TimelineType> =
        buildList {
            val signedIn = identityRepository.currentUser.value != null
            if (signedIn) add(TimelineType.Home)
            add(TimelineType.Local)
            add(TimelineType.Federated)
            if (signedIn) circlesRepository.getAll()?.forEach { add(TimelineType.Circle(it)) }
        }
}
