/*
 * Loads every message of the signed-in account and groups them into conversations, loads one
 * conversation's replies when it is opened, and sends new messages or replies. Each intent runs in
 * its own coroutine on the view model scope, so intents can overlap and their state updates can
 * interleave. After a successful send, it reloads the conversations and opens the conversation
 * that the sent message belongs to.
 */
package com.pelravik.eattrash.tallalio.feature.directmessages

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.DirectMessageRepository
import com.pelravik.eattrash.tallalio.domain.identity.repository.IdentityRepository
import com.pelravik.eattrash.tallalio.feature.directmessages.DirectMessagesMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.directmessages.DirectMessagesMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.directmessages.DirectMessagesMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch

interface DirectMessagesMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object Refresh : Intent

        data class OpenConversation(
            val parentUri: String,
        ) : Intent

        data object CloseConversation : Intent

        /** A new message to the user named [recipientName], or a reply in the conversation of [inReplyTo]. */
        data class Send(
            val recipientName: String,
            val text: String,
            val inReplyTo: String? = null,
        ) : Intent
    }

    /**
     * `loading` covers only the conversation list, while `error` is shared by the list and the
     * open conversation.
     */
    data class State(
        val currentUserId: String? = null,
        /** The latest message of each conversation, newest first. */
        val conversations: List<DirectMessageModel> = emptyList(),
        val openConversation: String? = null,
        val messages: List<DirectMessageModel> = emptyList(),
        val loading: Boolean = false,
        val error: Boolean = false,
        val recipientError: Boolean = false,
        val textError: Boolean = false,
    )

    sealed interface Effect {
        data object Sent : Effect

        data object Failure : Effect
    }
}

/** Who [message] was exchanged with, seen from [userId]. */
fun DirectMessageModel.otherUser(userId: String?): UserModel? = if (sender?.id == userId) recipient else sender

/** The conversations of the signed-in account, one conversation's messages, and sending messages. */
@Inject
@ViewModelKey(DirectMessagesViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class DirectMessagesViewModel(
    private val directMessageRepository: DirectMessageRepository,
    private val identityRepository: IdentityRepository,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    DirectMessagesMviModel {
    init {
        reduce(Intent.Refresh)
    }

    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            when (intent) {
                Intent.Refresh -> refresh()
                is Intent.OpenConversation -> {
                    // Messages are emptied first, so the previous conversation's messages are not
                    // shown while the new one loads.
                    updateState { it.copy(openConversation = intent.parentUri, messages = emptyList()) }
                    loadConversation()
                }
                Intent.CloseConversation -> updateState { it.copy(openConversation = null, messages = emptyList()) }
                is Intent.Send -> send(intent)
            }
        }
    }

    private suspend fun refresh() {
        // The current user's id is read afresh at each refresh. `otherUser` compares senders
        // against this id.
        updateState { it.copy(loading = true, error = false, currentUserId = identityRepository.currentUser.value?.id) }
        val messages = directMessageRepository.getAll()
        // Messages are grouped by parent URI, or by their own id when they have none, and each
        // group keeps only its newest message. A missing creation time counts as zero. For
        // example, two messages with the same parent, created at 5 and at 9, leave only the one at
        // 9.
        val conversations = messages.orEmpty().groupBy { it.parentUri ?: it.id }.map { (_, list) -> list.maxBy { it.created ?: 0 } }
        updateState {
            // A null result from the repository sets `error` and leaves the list empty.
            it.copy(loading = false, error = messages == null, conversations = conversations.sortedByDescending { c -> c.created ?: 0 })
        }
    }

    private suspend fun loadConversation() {
        val parentUri = uiState.value.openConversation ?: return
        val messages = directMessageRepository.getReplies(parentUri)
        updateState { it.copy(messages = messages.orEmpty(), error = messages == null) }
    }

    private suspend fun send(intent: Intent.Send) {
        // Both flags are written on every attempt, so a valid send clears the errors left by an
        // earlier one.
        val recipientError = intent.recipientName.isBlank()
        val textError = intent.text.isBlank()
        updateState { it.copy(recipientError = recipientError, textError = textError) }
        if (recipientError || textError) return
        // The recipient is trimmed and one leading "@" removed, so "@name" and " name" both become
        // "name". The text is sent as typed.
        val sent = directMessageRepository.create(intent.recipientName.trim().removePrefix("@"), intent.text, intent.inReplyTo)
        if (sent == null) {
            emitEffect(Effect.Failure)
            return
        }
        emitEffect(Effect.Sent)
        refresh()
        // The sent message's parent URI becomes the open conversation. When it has none,
        // `loadConversation` returns at once and leaves the messages as they were.
        updateState { it.copy(openConversation = sent.parentUri) }
        loadConversation()
    }
}
