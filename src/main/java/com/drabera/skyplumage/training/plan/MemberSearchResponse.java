/*
 * Response shape for the member search: data is one page holding a total count and a list of
 * member records. SearchFragmentResponseCallback parses it with GsonHolder, takes total only on a
 * successful refresh, and passes rows to the fragment.
 */
package com.drabera.skyplumage.training.plan;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberSearchResponse extends BaseResponse<MemberSearchResponse.MemberPage> {
  /**
   * Only deptFullname, name, userId and userName are public, so code outside this package can read
   * only those fields.
   */
  public class MemberInfo implements Serializable {
    String address;
    String birthday;
    String createBy;
    String createByName;
    String createOn;
    public String deptFullname;
    String duty;
    String email;
    String empNO;
    String idCard;
    String isTeacher;
    public String name;
    String nationality;
    String orgId;
    String orgName;
    String password;
    String sex;
    String status;
    String telPhone;
    String token;
    String type;
    String updateBy;
    String updateByName;
    String updateOn;
    public String userId;
    public String userName;
  }

  public class MemberPage implements Serializable {
    public int total = 0;
    public ArrayList<MemberInfo> rows;

  }
}
