package metro.hints

import com.pelravik.eattrash.tallalio.domain.urlhandler.processor.DefaultFetchEntryUseCase

// Provides a hint that DefaultFetchEntryUseCase should be included in AppScope graph.
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultFetchEntryUseCase): kotlin.Unit = error("Never called")
