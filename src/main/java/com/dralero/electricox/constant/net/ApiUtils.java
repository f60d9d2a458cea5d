/*
 * Wraps each backend endpoint in a method that builds a string-to-string parameter map, puts it
 * with a fixed URL and the caller's callback into an OkGoUtils.RequestOption, and hands that to
 * OkGoUtils.postJsonStringCallback. No method returns a value; the reply reaches the caller only
 * through the AbsPostJsonStringCb it passed in. The class keeps no state besides the shared
 * instance, so calls need no particular order, and every method except addChiAgent and getsts
 * sends a token. Values are put into the map as given, null or empty included, except where a
 * method checks them.
 */
package com.dralero.electricox.constant.net;

import java.util.HashMap;
import java.util.Map;

public class ApiUtils {
    /**
     * Shared instance, public and not final, so any code can read or replace it directly.
     */
    public static ApiUtils instance;

    /**
     * Creates the instance on the first call and returns it afterwards; the class has no instance
     * fields, so every instance sends the same requests.
     */
    public static ApiUtils getInstance() {
        if (instance == null) {
            synchronized (ApiUtils.class) {
                instance = new ApiUtils();
            }
        }
        return instance;
    }


    /**
     * 添加代理
     */
    public void addChiAgent(Map<String, String> params,
                                      AbsPostJsonStringCb callback) {
        // Unlike the other methods, builds no map of its own: the caller's map becomes the
        // parameters, with no token added, so the endpoint receives exactly the keys the caller
        // put in.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        options.params = params;
        options.url = "https://backend.example/admin.php/api/Operators/add_chi_agent";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 获取动态列表
     */
    public void getMovieList(String token, String userId,String movieid,String page, String pagenum,
                             AbsPostJsonStringCb callback) {
        // Always sends token, page and pagenum; page and pagenum go out as the strings given, with
        // no numeric check.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // user_id and movie_id are added only when non-null and non-empty, so null or "" leaves
        // the key out instead of sending an empty value; for example userId "" and movieid "7"
        // give the keys token, movie_id, page and pagenum.
        if(userId!=null&&!"".equals(userId)) {
            params.put("user_id", userId);
        }
        if(movieid!=null&&!"".equals(movieid)) {
            params.put("movie_id", movieid);
        }

        params.put("page", page);
        params.put("pagenum", pagenum);
        options.params = params;
        options.url = "https://backend.example/api/Movie/getPushMovies";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }




    /**
     * 二级评论列表
     */
    public void movieSecondjudgelist(String token, String movie_judge_id,
                                     String page, String pagenum,
                                     AbsPostJsonStringCb callback) {
        // Builds the same four keys and posts to the same endpoint as secondmoviejudgelist, so the
        // two are interchangeable; a change to one does not carry over to the other.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("movie_judge_id", movie_judge_id);
        params.put("page", page);
        params.put("pagenum", pagenum);
        options.params = params;
        options.url = "https://backend.example/api/Movie/secondMovieJudgeList";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 二级评论列表
     */
    public void secondmoviejudgelist(String token, String movie_judge_id,
                                     String page, String pagenum,
                                     AbsPostJsonStringCb callback) {
        // Identical to movieSecondjudgelist in keys and URL.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("movie_judge_id", movie_judge_id);
        params.put("page", page);
        params.put("pagenum", pagenum);
        options.params = params;
        options.url = "https://backend.example/api/Movie/secondMovieJudgeList";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }



    /**
     * 评论列表
     */
    public void moviejudgelist(String token,String movie_id,
                                     String page, String pagenum,
                                     AbsPostJsonStringCb callback) {
        // Pages through the list by movie_id; unlike the second-level list methods, it sends no
        // movie_judge_id.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("movie_id", movie_id);
        params.put("page", page);
        params.put("pagenum", pagenum);
        options.params = params;
        options.url = "https://backend.example/api/Movie/movieJudgeList";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }
    /**
     * 获取STS凭证
     */
    public void getsts(AbsPostJsonStringCb callback) {
        // Sends no parameter map and no token; options.params is never set, so the request carries
        // only what RequestOption holds by default.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        options.url = "https://backend.example/api/Index/getSts";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }


    /**
     * 修改描述
     */

    public void moviedescri(String token, String descri, AbsPostJsonStringCb callback) {
        // Sends only token and descri; no movie or user id is included.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("descri", descri);
        options.params = params;
        options.url = "https://backend.example/api/Movie/movieDescri";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }


    /**
     * 修改首页背景图
     */

    public void changebackimg(String token, String backimg, AbsPostJsonStringCb callback) {
        // backimg is sent as a plain string parameter; this method uploads no file.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("backimg", backimg);
        options.params = params;
        options.url = "https://backend.example/api/Movie/changeBackimg";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 给动态点赞/取消点赞
     */

    public void zanorcancelmovie(String token, String movie_id, AbsPostJsonStringCb callback) {
        // Like and unlike share this one endpoint and the same two keys; no flag saying which
        // action to take is sent.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("movie_id", movie_id);
        options.params = params;
        options.url = "https://backend.example/api/Movie/zanOrCancelMovie";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 查询一个拥有推荐动态标签的动态
     */

    public void recommovie(String token, String page, String pagenum, AbsPostJsonStringCb callback) {
        // Paged by page and pagenum only, with no user or movie id.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        params.put("pagenum", pagenum);
        options.params = params;
        options.url = "https://backend.example/api/Movie/recomMovie";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }


    /**
     * 屏蔽该用户
     */

    public void blockuser(String token, String user_id, AbsPostJsonStringCb callback) {
        // Sends only token and the user_id to block.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("user_id", user_id);
        options.params = params;
        options.url = "https://backend.example/api/Movie/blockUser";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 查询没有推送的动态
     */

    public void nopushmovielist(String token, String page, String pagenum, AbsPostJsonStringCb callback) {
        // Same keys as recommovie, posted to a different endpoint.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        params.put("pagenum", pagenum);
        options.params = params;
        options.url = "https://backend.example/api/Movie/nopushMovieList";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 删除多条动态
     */

    public void deletenopushmovie(String token, String delete_ids, AbsPostJsonStringCb callback) {
        // delete_ids is a single string; the method does no splitting or joining, so the caller
        // must put several ids into it in the form the endpoint expects.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("delete_ids", delete_ids);

        options.params = params;
        options.url = "https://backend.example/api/Movie/deleteNopushMovies";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }


    /**
     * 删除推送成功的单条动态
     */

    public void deletepushmovie(String token, String movie_id, AbsPostJsonStringCb callback) {
        // Deletes by one movie_id, unlike deletenopushmovie, which takes a combined delete_ids
        // string.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("movie_id", movie_id);

        options.params = params;
        options.url = "https://backend.example/api/Movie/deletePushMovie";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 分享动态
     */

    public void sharemovie(String token,String movie_id, AbsPostJsonStringCb callback) {
        // Sends only token and movie_id; this method builds no share link itself.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("movie_id", movie_id);
        options.params = params;
        options.url = "https://backend.example/api/Movie/shareMovie";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

      /**
       * 关注的电影动态
       */

      public void focusmovie(String token, String page, String pagenum, AbsPostJsonStringCb callback) {
          // Paged like mineindex but posted to focusMovie; no user id is sent.
          OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
          Map<String, String> params = new HashMap<>();
          params.put("token", token);
          params.put("page", page);
          params.put("pagenum", pagenum);
          options.params = params;
          options.url = "https://backend.example/api/Movie/focusMovie";
          options.iPostJsonStringCb = callback;
          OkGoUtils.postJsonStringCallback(options);

      }


    /**
     * 关注用户
      */

    public void focusperson(String token, String user_id, AbsPostJsonStringCb callback) {
        // Posts the same two keys as cancelfocus, to a different endpoint, so the URL alone
        // chooses follow or unfollow.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("user_id", user_id);
        options.params = params;
        options.url = "https://backend.example/api/Movie/focusPerson";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 他人中心接口
     */

    public void otherindex(String token, String user_id, String page, String pagenum, AbsPostJsonStringCb callback) {
        // Combines the target user_id with paging; all four keys are always put, null values
        // included.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("user_id", user_id);
        params.put("page", page);
        params.put("pagenum", pagenum);

        options.params = params;
        options.url = "https://backend.example/api/Movie/otherIndex";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 举报用户
     */

    public void reportuser(String token, String user_id, String reason, String descri, AbsPostJsonStringCb callback) {
        // reason and descri are both put as given, with no check for empty text.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("user_id", user_id);
        params.put("reason", reason);
        params.put("descri", descri);

        options.params = params;
        options.url = "https://backend.example/api/Movie/reportUser";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 动态详情接口
     */

    public void moviedetail(String token, String movie_id, AbsPostJsonStringCb callback) {
        // Sends token and the movie_id to look up; the detail arrives only through the callback.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("movie_id", movie_id);
        options.params = params;
        options.url = "https://backend.example/api/Movie/movieDetail";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 我的中心接口
     */

    public void mineindex(String token, String page, String pagenum, AbsPostJsonStringCb callback) {
        // Same paging keys as otherindex but without user_id.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        params.put("pagenum", pagenum);
        options.params = params;
        options.url = "https://backend.example/api/Movie/mineIndex";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 给评论列表点赞
     */

    public void moviejudgezan(String token, String movie_judge_id, AbsPostJsonStringCb callback) {
        // Takes a movie_judge_id rather than a movie_id, so it acts on a comment, not on a post.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("movie_judge_id", movie_judge_id);
        options.params = params;
        options.url = "https://backend.example/api/Movie/movieJudgeZan";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 取消关注
     */

    public void cancelfocus(String token, String user_id, AbsPostJsonStringCb callback) {
        // Same two keys as focusperson, posted to cancelFocus.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("user_id", user_id);
        options.params = params;
        options.url = "https://backend.example/api/Movie/cancelFocus";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 发表评论或动态底下的二级评论
     */

    public void pushmoviejudge(String token, String movie_id, String p_id, String first_id, String second_id, String content, AbsPostJsonStringCb callback) {
        // All six keys are put every time, with no null or empty check, so a top-level comment
        // still sends p_id, first_id and second_id with whatever values the caller chose.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("movie_id", movie_id);
        params.put("p_id", p_id);
        params.put("first_id", first_id);
        params.put("second_id", second_id);
        params.put("content", content);
        options.params = params;
        options.url = "https://backend.example/api/Movie/pushMovieJudge";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

    /**
     * 发布动态
     */

    public void uploadmovie(String token, String content, String filelist, String type, String provice, String city, String push_type, String id, AbsPostJsonStringCb callback) {
        // token, content, type, provice, city and push_type are always sent; which of id and
        // movie_id appear depends on id and push_type below.
        OkGoUtils.RequestOption options = new OkGoUtils.RequestOption();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("content", content);
        params.put("type", type);
        params.put("provice", provice);
        params.put("city", city);
        params.put("push_type", push_type);
        // A non-empty id sends id and no movie_id, so filelist is dropped; otherwise filelist goes
        // out as movie_id.
        if (id != null && !"".equals(id)) {
            params.put("id", id);
        } else {
            // With id null and push_type "2", an empty id is also sent, giving id "" and movie_id
            // f for filelist f; any other push_type sends movie_id f and no id key.
            if ("2".equals(push_type)) {
                params.put("id", "");
                params.put("movie_id", filelist);
            } else {
                params.put("movie_id", filelist);
            }

        }

        options.params = params;
        options.url = "https://backend.example/api/Movie/uploadMovie";
        options.iPostJsonStringCb = callback;
        OkGoUtils.postJsonStringCallback(options);

    }

}
