/*
 * Contract for creating a pending session from a request and an attempt number.
 */
package ads.injection;

public interface SessionFactory {
   PendingSession createSession(SessionRequest request, int attempt);
}
