package metro.hints

import com.pelravik.eattrash.tallalio.domain.urlhandler.processor.DefaultFetchUserUseCase

// Provides a hint that DefaultFetchUserUseCase should be included in AppScope graph.
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultFetchUserUseCase): kotlin.Unit = error("Never called")
