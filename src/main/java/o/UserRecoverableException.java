package o;

/**
 * Base of a database session, as AbstractDaoMaster.newSession hands it out.
 */
public abstract class UserRecoverableException {
}
