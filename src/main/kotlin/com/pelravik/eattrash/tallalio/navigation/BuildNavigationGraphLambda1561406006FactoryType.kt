/*
 * Kodein type token that keeps the generic ViewModelProvider.Factory type at runtime through its
 * superclass argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.pelravik.eattrash.tallalio.navigation

import androidx.lifecycle.ViewModelProvider
import org.kodein.type.TypeReference

public class BuildNavigationGraphLambda1561406006FactoryType :
    TypeReference<ViewModelProvider.Factory>()
