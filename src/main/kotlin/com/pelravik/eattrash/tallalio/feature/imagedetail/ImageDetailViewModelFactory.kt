package com.pelravik.eattrash.tallalio.feature.imagedetail

import androidx.lifecycle.viewmodel.CreationExtras

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesIntoMap
import dev.zacsweers.metro.IntoMap
import dev.zacsweers.metro.Origin
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.CallableMetadata
import dev.zacsweers.metro.internal.ComptimeOnly
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.MetroContribution
import dev.zacsweers.metrox.viewmodel.ViewModelAssistedFactory
import dev.zacsweers.metrox.viewmodel.ViewModelAssistedFactoryKey

/**
 * Assisted factory for ImageDetailViewModel.
 *
 * Allows creation of ImageDetailViewModel with runtime-provided args
 * by delegating to the view model's MetroFactory.
 */
@AssistedFactory
@ViewModelAssistedFactoryKey(ImageDetailViewModel::class)
@ContributesIntoMap(AppScope::class)
interface ImageDetailViewModelFactory : ViewModelAssistedFactory {
    /**
     * Creates a ViewModel instance using the args extracted from CreationExtras.
     *
     * @param extras CreationExtras that must contain ImageDetailViewModelArgs under [KEY_ARGS].
     * @return A newly created ImageDetailViewModel instance.
     * @throws IllegalStateException if the ViewModel creation args are not found in extras.
     */
    override fun create(extras: CreationExtras): ImageDetailViewModel {
        // KEY_ARGS is the object declared beside the view model; extras supplied without it fail
        // here instead of building a view model with no args.
        val args = extras[KEY_ARGS] ?: error("ViewModel creation args not found")
        return create(args)
    }

    /**
     * Creates an ImageDetailViewModel with the given args.
     *
     * @param args The ImageDetailViewModelArgs for the view model.
     * @return A new ImageDetailViewModel instance.
     */
    fun create(
        @Assisted args: ImageDetailViewModelArgs,
    ): ImageDetailViewModel

    // From Metro's generated factory.
    class Impl private constructor(
        private val delegateFactory: ImageDetailViewModel.MetroFactory,
    ) : ImageDetailViewModelFactory {
        /**
         * The args are passed straight to the delegate, so each call yields a new view model from
         * its MetroFactory.
         */
        override fun create(
            @Assisted args: ImageDetailViewModelArgs,
        ): ImageDetailViewModel = delegateFactory.invoke(args)

        companion object {
            // InstanceFactory wraps the one Impl built here, so every request through this
            // provider shares that factory object.
            @JvmStatic
            fun create(delegateFactory: ImageDetailViewModel.MetroFactory): Provider<ImageDetailViewModelFactory> =
                InstanceFactory<ImageDetailViewModelFactory>(Impl(delegateFactory))
        }
    }

    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly",
    )
    @MetroContribution(AppScope::class)
    @BindingContainer
    @Origin(
        value = ImageDetailViewModelFactory::class,
        context = "contribution_provider",
    )
    @ComptimeOnly
    interface MetroContributionToDevzacsweersmetroappScopeocf15 {
        /**
         * This IntoMap binding under the ImageDetailViewModel key places the factory in the view
         * model factory map; the key must match the one on the outer interface.
         */
        @IntoMap
        @Binds
        @ViewModelAssistedFactoryKey(ImageDetailViewModel::class)
        @ComptimeOnly
        fun bindIntoMapAsViewModelAssistedFactory2091740287(instance: ImageDetailViewModelFactory): ViewModelAssistedFactory {
            // The declaration is read for its annotations and never run; any call throws.
            throw IllegalStateException("Never called")
        }

        @Deprecated(
            level = DeprecationLevel.HIDDEN,
            message = "This synthesized declaration should not be used directly",
        )
        @ComptimeOnly
        abstract class BindsMirror {
            @Binds
            @IntoMap
            @ViewModelAssistedFactoryKey(ImageDetailViewModel::class)
            @CallableMetadata(
                callableName = "bindIntoMapAsViewModelAssistedFactory2091740287",
                propertyName = "",
                startOffset = -1,
                endOffset = -1,
            )
            /**
             * callableName above must stay equal to the name of the method it mirrors; renaming
             * one without the other breaks that link.
             */
            fun bindIntoMapAsViewModelAssistedFactory20917402872091740287_intomap(instance: ImageDetailViewModelFactory): ViewModelAssistedFactory {
                throw IllegalStateException("Never called")
            }
        }
    }
}
