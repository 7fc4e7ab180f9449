/*
 * Loads trending hashtags, entries or links for the current section, from the account's server or
 * from another server chosen by the user. Intents that change the section or the server update
 * state, clear the items, and then fall through to load(). Intents that navigate return early and
 * launch a router call instead. load() keeps only the newest job in loadJob, snapshots the section
 * and server, and writes either the items or a Failure effect.
 */
package com.pelravik.eattrash.tallalio.feature.explore

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.TrendingRepository
import com.pelravik.eattrash.tallalio.domain.identity.data.parseServerAddress
import com.pelravik.eattrash.tallalio.feature.explore.ExploreMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.explore.ExploreMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.explore.ExploreMviModel.Section
import com.pelravik.eattrash.tallalio.feature.explore.ExploreMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.*

interface ExploreMviModel : MviDelegate<Intent, State, Effect> {
    // ExploreScreen indexes its tabs by ordinal, so this order is also the order of the tabs.
    enum class Section { Hashtags, Entries, Links }

    sealed interface Intent {
        data class ChangeSection(
            val section: Section,
        ) : Intent

        /** Shows the trends of the server [node] (as typed), read without signing in. */
        data class SelectForeignInstance(
            val node: String,
        ) : Intent

        data object BackToHomeInstance : Intent

        data class OpenHashtag(
            val name: String,
        ) : Intent

        data class OpenEntry(
            val entry: TimelineEntryModel,
        ) : Intent

        data class OpenUser(
            val user: UserModel,
        ) : Intent
    }

    // The defaults give the first load: hashtags from the account's own server.
    data class State(
        val section: Section = Section.Hashtags,
        val items: List<ExploreItemModel> = emptyList(),
        val loading: Boolean = false,
        /** The other server whose trends are shown; null for the account's own. */
        val otherInstance: String? = null,
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}

/** The Explore section: trending hashtags, entries and links, of the account's server or another one. */
@Inject
@ViewModelKey(ExploreViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class ExploreViewModel(
    private val trendingRepository: TrendingRepository,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    ExploreMviModel {
    /**
     * This field holds the running load so that the next load() can cancel it.
     */
    private var loadJob: Job? = null

    init {
        load()
    }

    override fun reduce(intent: Intent) {
        // Branches that do not return fall through to load() below.
        when (intent) {
            is Intent.ChangeSection -> updateState { it.copy(section = intent.section, items = emptyList()) }
            is Intent.SelectForeignInstance -> {
                // Only the first part of parseServerAddress's result is used. When it is empty,
                // the intent is dropped with no state change and no reload.
                val node = parseServerAddress(intent.node).first.takeIf { it.isNotEmpty() } ?: return
                updateState { it.copy(otherInstance = node, items = emptyList()) }
            }
            // Going back clears the other server, and the reload then reads from the account's own
            // server.
            Intent.BackToHomeInstance -> updateState { it.copy(otherInstance = null, items = emptyList()) }
            is Intent.OpenHashtag -> return open { mainRouter.openHashtag(intent.name) }
            is Intent.OpenEntry -> return open { mainRouter.openEntryDetail(intent.entry, uiState.value.otherInstance) }
            is Intent.OpenUser -> return open { mainRouter.openUserDetail(intent.user.id) }
        }
        // Changing section, server or home all end here, so each change triggers exactly one new
        // load.
        load()
    }

    /**
     * reduce is not suspending, so router calls are launched in viewModelScope.
     */
    private fun open(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    private fun load() {
        // The earlier load is cancelled before a new one starts. It stops at its next cancellable
        // suspension instead of running alongside the new one.
        loadJob?.cancel()
        // Section and server are read before the launch, so the request uses the values set by the
        // intent that caused it.
        val (section, otherInstance) = uiState.value.let { it.section to it.otherInstance }
        updateState { it.copy(loading = true) }
        loadJob =
            viewModelScope.launch {
                val items =
                    when (section) {
                        // A null result from the repository keeps items null, which marks the
                        // failure below.
                        Section.Hashtags -> trendingRepository.getHashtags(otherInstance = otherInstance)?.map { ExploreItemModel.Hashtag(it) }
                        Section.Entries -> trendingRepository.getEntries(otherInstance = otherInstance)?.map { ExploreItemModel.Entry(it) }
                        Section.Links -> trendingRepository.getLinks(otherInstance = otherInstance)?.map { ExploreItemModel.Link(it) }
                    }
                // null becomes an empty list and loading goes off. For example, if getLinks
                // returns null, the list is emptied, Failure is emitted, and the screen shows a
                // snackbar plus the empty message.
                updateState { it.copy(items = items.orEmpty(), loading = false) }
                if (items == null) emitEffect(Effect.Failure)
            }
    }
}
