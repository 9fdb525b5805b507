package o;

/**
 * A unit of work run by execute(), with no arguments and no result.
 */
public interface ExecutableAction
{
   void execute();
}
