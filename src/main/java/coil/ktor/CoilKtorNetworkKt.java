package coil.ktor;

import coil3.network.i;
import coil3.network.ktor3.internal.a_2;
import coil3.network.l_2;

import io.ktor.client.c_2;
import io.ktor.client.m_2;

public abstract class CoilKtorNetworkKt {

    /**
     * Returns a new {@code i} backed by a newly created default Ktor client.
     */
    public static final i defaultFetcher() {
        return fetcherFor(m_2.c(null, 1, null));
    }

    /**
     * Returns a new {@code i} for the given Ktor client.
     *
     * @param httpClient the Ktor client.
     */
    public static final i fetcher(c_2 httpClient) {
        return fetcherFor(httpClient);
    }

    /**
     * Wraps the given Ktor client in a new {@code i}.
     *
     * @param httpClient the Ktor client.
     */
    public static final i fetcherFor(c_2 httpClient) {
        return a_2.b(
                coil3.network.ktor3.internal.a_2.c(httpClient))
        ;
    }


    /**
     * Returns a new {@link l_2.a_2} that creates a default Ktor client each time it needs one.
     */
    public static final l_2.a_2 defaultFetcherFactory() {
        return new l_2.a_2(() -> defaultFetcher(), null, null, 6, null);
    }

    /**
     * Returns a new {@link l_2.a_2} for the given Ktor client.
     *
     * @param httpClient the Ktor client.
     */
    public static final l_2.a_2 fetcherFactory(c_2 httpClient) {
        return new l_2.a_2(() -> fetcher(httpClient), null, null, 6, null);
    }
}
