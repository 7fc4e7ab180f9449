/*
 * Holds an editable copy of the signed-in user's profile and saves it. The init block seeds the
 * fields once from the current user and loads the server's emoji codes in the background. reduce
 * writes each edit into state. submit validates the display name, sends the captured state to the
 * user repository, then refreshes the current user and broadcasts UserUpdatedEvent. Success and
 * Failure effects report the outcome.
 */
package com.pelravik.eattrash.tallalio.feature.profile.edit

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.UserUpdatedEvent
import com.pelravik.eattrash.tallalio.domain.content.repository.*
import com.pelravik.eattrash.tallalio.domain.identity.repository.IdentityRepository
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import java.io.File
import kotlinx.coroutines.launch
import com.pelravik.eattrash.tallalio.feature.profile.edit.EditProfileMviModel.*
import dev.zacsweers.metro.*

interface EditProfileMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data class ChangeDisplayName(
            val value: String,
        ) : Intent

        data class ChangeBio(
            val value: String,
        ) : Intent

        data class ChangeBot(
            val value: Boolean,
        ) : Intent

        data class ChangeLocked(
            val value: Boolean,
        ) : Intent

        data class ChangeAvatar(
            val file: File,
        ) : Intent

        data class ChangeHeader(
            val file: File,
        ) : Intent

        /** Adds the server's emoji [shortcode] to the bio. */
        data class InsertCustomEmoji(
            val shortcode: String,
        ) : Intent

        data object Submit : Intent

        data object DeleteAccount : Intent
    }

    // avatar and header stay null until a file is picked, and are passed to updateProfile as they
    // are. emojis holds the codes offered by the picker.
    data class State(
        val displayName: String = "",
        val displayNameError: Boolean = false,
        val bio: String = "",
        val bot: Boolean = false,
        val locked: Boolean = false,
        val avatar: File? = null,
        val header: File? = null,
        val emojis: List<String> = emptyList(),
        val loading: Boolean = false,
    )

    sealed interface Effect {
        data object Success : Effect

        data object Failure : Effect
    }
}

/** Edits the signed-in user's profile: names and bio, images, flags; saving sends it to the server. */
@Inject
@ViewModelKey(EditProfileViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class EditProfileViewModel(
    private val identityRepository: IdentityRepository,
    private val userRepository: UserRepository,
    private val emojiRepository: EmojiRepository,
    private val emojiHelper: EmojiHelper,
    private val notificationCenter: NotificationCenter,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    EditProfileMviModel {
    init {
        // A snapshot: with no signed-in user the defaults stay, and later user changes are not
        // copied in.
        identityRepository.currentUser.value?.also { user ->
            updateState {
                it.copy(displayName = user.displayName.orEmpty(), bio = user.bio.orEmpty(), bot = user.bot, locked = user.locked)
            }
        }
        viewModelScope.launch {
            // Only each emoji's code is kept; a null result leaves the list empty.
            val emojis = emojiRepository.getEmojis().orEmpty().map { it.code }
            updateState { it.copy(emojis = emojis) }
        }
    }

    override fun reduce(intent: Intent) {
        // Editing the display name clears its error, while the other edits touch only their own
        // field. InsertCustomEmoji builds the new bio from the current one through
        // emojiHelper.insert.
        when (intent) {
            is Intent.ChangeDisplayName -> updateState { it.copy(displayName = intent.value, displayNameError = false) }
            is Intent.ChangeBio -> updateState { it.copy(bio = intent.value) }
            is Intent.ChangeBot -> updateState { it.copy(bot = intent.value) }
            is Intent.ChangeLocked -> updateState { it.copy(locked = intent.value) }
            is Intent.ChangeAvatar -> updateState { it.copy(avatar = intent.file) }
            is Intent.ChangeHeader -> updateState { it.copy(header = intent.file) }
            is Intent.InsertCustomEmoji -> updateState { it.copy(bio = emojiHelper.insert(it.bio, intent.shortcode)) }
            Intent.Submit -> submit()
            // Deletion goes through the router; the delete page does its own confirmation.
            Intent.DeleteAccount -> viewModelScope.launch { mainRouter.openDeleteAccount() }
        }
    }

    private fun submit() {
        // State is captured before loading is set, so the request carries the values at the moment
        // of the tap.
        val state = uiState.value
        // Whitespace-only names count as blank: "   " sets displayNameError and sends nothing.
        if (state.displayName.isBlank()) {
            updateState { it.copy(displayNameError = true) }
            return
        }
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            // The display name is sent trimmed and the bio as typed, so " Ann " goes out as "Ann".
            val user =
                userRepository.updateProfile(
                    displayName = state.displayName.trim(),
                    bio = state.bio,
                    bot = state.bot,
                    locked = state.locked,
                    avatar = state.avatar,
                    header = state.header,
                )
            // loading is cleared on both outcomes, before the result is checked.
            updateState { it.copy(loading = false) }
            if (user == null) {
                emitEffect(Effect.Failure)
                return@launch
            }
            // The profile section reads the signed-in user again, and the other pages hear of the change.
            identityRepository.refreshCurrentUser()
            // The user returned by updateProfile is what gets broadcast, not the local state.
            notificationCenter.send(UserUpdatedEvent(user))
            emitEffect(Effect.Success)
        }
    }
}
