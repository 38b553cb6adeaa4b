// Stand-in for a kotlin-reflect internal (the metadata of one enum entry) that CardBindingLambda's case 11
// passes on; the code calls none of its members.
package members;

public interface MemberModel {
}
