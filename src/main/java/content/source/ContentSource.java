/*
 * Contract for a titled source that streams its text content as a flow and accepts an observer
 * whose interface declares no methods.
 */
package content.source;

import reactive.Flow;

public interface ContentSource {

    String getTitle();

    Flow<String> getContentFlow();

    interface ContentObserver {
    }

    void setContentObserver(ContentObserver observer);

}
