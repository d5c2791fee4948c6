package suggestion

/**
 * Resolved from Koin by AiSearchActivity (a lazy field and its getter); no member of it is called:
 * the screen's suggestions are the popular labels of its layout.
 */
class SuggestionRepository
