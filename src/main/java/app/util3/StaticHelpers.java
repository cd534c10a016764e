package app.util3;

/**
 * Declares no members, and its private constructor stops outside code from making an instance.
 */
public final class StaticHelpers
{
    private StaticHelpers()
    {
    }
}
