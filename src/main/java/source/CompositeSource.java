/*
 * Interface joining ResponseData and Call2, plus getSource, which returns an underlying
 * ResponseData.
 */
package source;

import contract.Call2;
import contract.ResponseData;

public interface CompositeSource extends ResponseData, Call2 {

    ResponseData getSource();
}
