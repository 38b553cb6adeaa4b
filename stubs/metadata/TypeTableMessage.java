// Stand-in for kotlin-reflect's metadata TypeTable message (protobuf-lite): its types, which of them are given
// (bitField bit 0 for firstNullable) and the index from which types are nullable.
package metadata;

import java.util.ArrayList;
import java.util.List;

public class TypeTableMessage {
    public List typeList = new ArrayList();
    public int bitField;
    public int firstNullable = -1;
}
