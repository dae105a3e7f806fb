// Stand-in for mlxy utils (mlxy.utils): not the real library; written from this app's callers. The
// app names this class only as a type argument (Observer<T> in douyin/Subject), so it has no members.
package mlxy.utils;

public class T {
}
