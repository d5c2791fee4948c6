package search

/**
 * Resolved from Koin by MainActivity (a lazy field and its getter); no member of it is called.
 */
class SearchRepository
