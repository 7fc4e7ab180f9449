/*
 * Holds the search query, result type and results, runs searches through SearchRepository and
 * opens pages through MainRouter. SetQuery only stores text; Search, or a tab change, calls
 * search(), which cancels any search still running so only the latest one writes results. A null
 * answer from the repository becomes an empty list plus a Failure effect.
 */
package com.pelravik.eattrash.tallalio.feaure.search

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.SearchRepository
import com.pelravik.eattrash.tallalio.feaure.search.SearchMviModel.Effect
import com.pelravik.eattrash.tallalio.feaure.search.SearchMviModel.Intent
import com.pelravik.eattrash.tallalio.feaure.search.SearchMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.*

interface SearchMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data class SetQuery(
            val query: String,
        ) : Intent

        data class ChangeType(
            val type: SearchResultType,
        ) : Intent

        data object Search : Intent

        data class OpenUser(
            val user: UserModel,
        ) : Intent

        data class OpenHashtag(
            val name: String,
        ) : Intent

        data object GoBack : Intent
    }

    data class State(
        val query: String = "",
        val type: SearchResultType = SearchResultType.Entries,
        val items: List<ExploreItemModel> = emptyList(),
        val loading: Boolean = false,
        /** A search was made and gave [items]; before, the list shows no empty-list message. */
        val searched: Boolean = false,
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}

/** Search: users, entries or hashtags that match the query. */
@Inject
@ViewModelKey(SearchViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class SearchViewModel(
    private val searchRepository: SearchRepository,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    SearchMviModel {
    /**
     * The running search, kept so that a newer one can cancel it.
     */
    private var searchJob: Job? = null

    override fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SetQuery -> updateState { it.copy(query = intent.query) }
            is Intent.ChangeType -> {
                // Clears the old results and searched first, so no empty message shows; if the
                // query is blank, search() returns at once and the list stays empty.
                updateState { it.copy(type = intent.type, items = emptyList(), searched = false) }
                search()
            }
            Intent.Search -> search()
            is Intent.OpenUser -> viewModelScope.launch { mainRouter.openUserDetail(intent.user.id) }
            is Intent.OpenHashtag -> viewModelScope.launch { mainRouter.openHashtag(intent.name) }
            // goBack is not a suspend call, so no coroutine is launched, unlike the two cases
            // above.
            Intent.GoBack -> mainRouter.goBack()
        }
    }

    private fun search() {
        // The query is trimmed before use: "  cat " searches "cat", and whitespace alone becomes
        // empty.
        val (query, type) = uiState.value.let { it.query.trim() to it.type }
        // A blank query leaves loading and items untouched.
        if (query.isEmpty()) return
        // Cancelled before the new launch, so a late answer to an older query can't overwrite the
        // newer results.
        searchJob?.cancel()
        updateState { it.copy(loading = true) }
        searchJob =
            viewModelScope.launch {
                val items = searchRepository.search(query = query, type = type)
                // A null result is stored as an empty list with searched set, so the empty message
                // shows; the effect follows the state update.
                updateState { it.copy(items = items.orEmpty(), loading = false, searched = true) }
                if (items == null) emitEffect(Effect.Failure)
            }
    }
}
