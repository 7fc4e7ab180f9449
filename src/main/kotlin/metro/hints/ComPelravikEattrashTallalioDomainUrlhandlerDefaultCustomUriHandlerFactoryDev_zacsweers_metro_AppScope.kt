package metro.hints

import com.pelravik.eattrash.tallalio.domain.urlhandler.DefaultCustomUriHandlerFactory

// Provides a hint that DefaultCustomUriHandlerFactory should be included in AppScope graph.
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultCustomUriHandlerFactory): kotlin.Unit =
    error("Never called")
