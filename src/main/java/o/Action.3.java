package o;

/**
 * A unit of work run by execute(), with no arguments and no result.
 */
public interface Action
{
   void execute();
}
