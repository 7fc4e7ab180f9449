package com.pelravik.eattrash.tallalio.core.api.service

/** Its calls come with the jobs that make them. */
interface CollectionService
