// Stand-in for the outline input of a shadow container that DispatchLambda kind 4 stores; no
// members are called.
package qb;

public class BindCardPresenter {
}
