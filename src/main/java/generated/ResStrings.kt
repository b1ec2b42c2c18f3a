package generated

/**
 * Receiver of the string accessors in app.accompany.drawable.StringResources (the compose
 * resources generator's string holder of the shared resource set).
 */
public object ResStrings
