/*
 * Lets HashtagViewModel be built from a map of ViewModel factories. The CreationExtras overload
 * pulls HashtagViewModelArgs from the extras and calls the typed create, and Impl forwards that
 * call to HashtagViewModel.MetroFactory. Impl can only be obtained through its companion's
 * Provider. The nested interface registers this factory under the HashtagViewModel key in
 * AppScope, and its methods only throw, since the binding is carried by their annotations.
 */
package com.pelravik.eattrash.tallalio.feature.hashtag.timeline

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

@AssistedFactory
@ViewModelAssistedFactoryKey(HashtagViewModel::class)
@ContributesIntoMap(AppScope::class)
public interface HashtagViewModelFactory : ViewModelAssistedFactory {
  override fun create(extras: CreationExtras): HashtagViewModel {
    // Fails with IllegalStateException when the extras carry no args under KEY_ARGS, so callers
    // must put the args in before the ViewModel is requested.
    val args = checkNotNull(extras[KEY_ARGS]) { "ViewModel creation args not found" }
    return create(args)
  }

  public fun create(@Assisted args: HashtagViewModelArgs): HashtagViewModel

  public class Impl private constructor(
    private val delegateFactory: HashtagViewModel.MetroFactory,
  ) : HashtagViewModelFactory {
    /**
     * Delegates straight to the HashtagViewModel factory with no added checks.
     */
    override fun create(args: HashtagViewModelArgs): HashtagViewModel =
        delegateFactory.invoke(args)

    public companion object {
      @JvmStatic
      public fun create(delegateFactory: HashtagViewModel.MetroFactory): Provider<HashtagViewModelFactory> {
        return InstanceFactory(Impl(delegateFactory))
      }
    }
  }

  @Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  @MetroContribution(AppScope::class)
  @BindingContainer
  @Origin(value = HashtagViewModelFactory::class, context = "contribution_provider")
  @ComptimeOnly
  public interface MetroContributionToDevzacsweersmetroappScopeocf15 {
    /**
     * Binds the factory instance as a ViewModelAssistedFactory entry in the map, under the
     * HashtagViewModel key.
     */
    @IntoMap
    @Binds
    @ViewModelAssistedFactoryKey(HashtagViewModel::class)
    @ComptimeOnly
    public fun bindIntoMapAsViewModelAssistedFactory106105301(
      `instance`: HashtagViewModelFactory,
    ): ViewModelAssistedFactory {
      throw IllegalStateException("Never called")
    }

    /**
     * Repeats the same map binding in abstract-class form and records the callable's name in
     * CallableMetadata; its body also only throws.
     */
    @Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    @ComptimeOnly
    public abstract class BindsMirror {
      @Binds
      @IntoMap
      @ViewModelAssistedFactoryKey(HashtagViewModel::class)
      @CallableMetadata(
        callableName = "bindIntoMapAsViewModelAssistedFactory106105301",
        propertyName = "",
        startOffset = -1,
        endOffset = -1,
      )
      public fun bindIntoMapAsViewModelAssistedFactory106105301106105301_intomap(
        `instance`: HashtagViewModelFactory,
      ): ViewModelAssistedFactory {
        throw IllegalStateException("Never called")
      }
    }
  }
}
