/*
 * Loads an image's bytes for a detail screen and lets the user change how it is scaled or save it
 * to a file. On creation it tries the attachment cache first, otherwise reads the URL on the IO
 * dispatcher and caches a successful read. The result goes into state, and a failed load also
 * emits Failure. Download saves the bytes already held in state, so it can only succeed after that
 * initial load has produced them.
 */
package com.pelravik.eattrash.tallalio.feature.imagedetail

import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.DefaultMviDelegate
import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate
import com.pelravik.eattrash.tallalio.core.utils.fs.FileSystemManager
import com.pelravik.eattrash.tallalio.domain.content.repository.cache.AttachmentCache
import com.pelravik.eattrash.tallalio.feature.imagedetail.ImageDetailMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.imagedetail.ImageDetailMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.imagedetail.ImageDetailMviModel.State
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.FileSystem
import java.net.URI

/**
 * CreationExtras key for ImageDetailViewModelArgs.
 * Used with Metro's ViewModelAssistedFactory to pass runtime args.
 */
internal val KEY_ARGS =
    object : CreationExtras.Key<ImageDetailViewModelArgs> {
        // Only changes how the key prints; lookups match this single object instance, since it
        // keeps the default equality.
        override fun toString(): String = "CreationExtras.Key@${hashCode().toString(16)}<${ImageDetailViewModelArgs::class.simpleName}>"
    }

// Returns the part from the last dot on (dot included), or ".jpeg" if there is none.
internal fun String.extractExtension(): String {
    val idx = lastIndexOf(".").takeIf { it >= 0 } ?: length
    // For "a.png" this gives ".png". With no dot the index is length, the substring is empty and
    // ".jpeg" applies. "name." gives ".".
    return substring(idx).takeIf { it.isNotEmpty() } ?: ".jpeg"
}

interface ImageDetailMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data class ChangeContentScale(
            val contentScale: ContentScale,
        ) : Intent

        data object Download : Intent
    }

    /**
     * Loading starts true and is cleared once the initial load ends, whether or not it succeeded,
     * so null bytes with loading false mean the load failed.
     */
    data class State(
        val url: String = "",
        val bytes: ByteArray? = null,
        val loading: Boolean = true,
        val contentScale: ContentScale = ContentScale.Fit,
    )

    sealed interface Effect {
        /** The image was written to the file at [path]. */
        data class Saved(
            val path: String,
        ) : Effect

        data object Failure : Effect
    }
}

/** An image shown large: it loads its bytes, fits them as chosen and saves them to a file. */
@AssistedInject
class ImageDetailViewModel(
    @Assisted private val args: ImageDetailViewModelArgs,
    private val fileSystemManager: FileSystemManager,
    private val attachmentCache: AttachmentCache,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State(url = args.url)),
    ImageDetailMviModel {
    fun interface MetroFactory {
        operator fun invoke(args: ImageDetailViewModelArgs): ImageDetailViewModel
    }

    init {
        viewModelScope.launch {
            // Any exception from parsing the URI or reading it becomes null, and only non-null
            // bytes are cached, so a failed read is not stored.
            val bytes =
                attachmentCache.get(args.url)
                    ?: withContext(Dispatchers.IO) { runCatching { URI(args.url).toURL().readBytes() }.getOrNull() }
                        ?.also { attachmentCache.put(args.url, it) }
            updateState { it.copy(bytes = bytes, loading = false) }
            // State is updated before the effect, so the screen already shows loading as finished
            // when Failure arrives.
            if (bytes == null) emitEffect(Effect.Failure)
        }
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            is Intent.ChangeContentScale -> updateState { it.copy(contentScale = intent.contentScale) }
            // Saving runs in its own coroutine so reduce returns immediately.
            Intent.Download -> viewModelScope.launch { download() }
        }
    }

    private suspend fun download() {
        // While bytes are null, nothing is written and Failure is emitted.
        val bytes = uiState.value.bytes ?: return emitEffect(Effect.Failure)
        val lastSegment = args.url.substringBefore('?').substringAfterLast('/')
        val name = lastSegment.substringBeforeLast('.').ifEmpty { "image" } + lastSegment.extractExtension()
        val path = fileSystemManager.tempDir / name
        val written =
            withContext(Dispatchers.IO) {
                // A failed write is caught here and reported as Failure, not thrown.
                runCatching { FileSystem.SYSTEM.write(path) { write(bytes) } }.isSuccess
            }
        emitEffect(if (written) Effect.Saved(path.toString()) else Effect.Failure)
    }
}
