package o;

import java.util.Objects;

/**
 * The job store's database types: a mapper run over a cursor or a database, and a dependency
 * entry read from a row.
 */
final class SqliteStore {

    private SqliteStore() {
    }

    /** Maps a cursor or a database to a result. */
    interface CursorMapper {
        Object map(Object obj);
    }

    /** One dependency of a job: the two columns of its row. */
    static final class Entry {
        final String first;
        final String second;

        Entry(String first, String second, byte unused) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry other = (Entry) obj;
            return Objects.equals(first, other.first) && Objects.equals(second, other.second);
        }

        @Override
        public int hashCode() {
            return Objects.hash(first, second);
        }
    }
}
